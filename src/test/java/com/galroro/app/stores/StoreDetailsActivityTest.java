package com.galroro.app.stores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.galroro.app.DealsTestRunner;
import com.galroro.app.R;
import com.galroro.app.SignedInBackend;
import com.galroro.app.deeplink.DeepLinkDispatchActivity;
import com.galroro.app.util.recyclerview.flexible.FlexibleRecyclerView;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.coupons.CouponItem;
import app.coupons.CouponSearchFragment;
import app.databinding2.RecyclerButtonBinding;
import app.deals.feed.DealFeedFragment;
import app.deals.ui.DealsAdapter;

/**
 * A store's screen opened from its site link (asha signed in): the name in the toolbar, its
 * deals, coupons and reviews tabs, a tapped coupon's code copied, and following the store.
 */
@RunWith(DealsTestRunner.class)
public class StoreDetailsActivityTest {

    private final SignedInBackend backend = new SignedInBackend();

    @Before
    public void start() throws Exception {
        backend.start();
    }

    @After
    public void stop() {
        backend.stop();
    }

    private static <F extends Fragment> F page(StoreDetailsActivity store, Class<F> type) throws InterruptedException {
        SignedInBackend.await(() -> store.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> type.isInstance(f) && f.getView() != null));
        return type.cast(store.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    @Test
    public void showsTheStoresDealsCopiesACouponAndFollowsIt() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.deals.example/stores/gadgetzone"));
        DeepLinkDispatchActivity dispatch = Robolectric.buildActivity(DeepLinkDispatchActivity.class, link).setup().get();
        StoreDetailsActivity store = Robolectric.buildActivity(StoreDetailsActivity.class,
                shadowOf(dispatch).getNextStartedActivity()).setup().get();
        SignedInBackend.await(() -> "GadgetZone".contentEquals(store.getSupportActionBar().getTitle()));
        TabLayout tabs = store.findViewById(R.id.tabs);
        assertEquals("Deals Coupons Reviews", tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText()
                + " " + tabs.getTabAt(2).getText());

        FlexibleRecyclerView deals = page(store, DealFeedFragment.class).requireView().findViewById(R.id.recycler_view);
        SignedInBackend.await(() -> deals.getAdapter() != null && deals.getAdapter().getItemCount() > 0
                && deals.getAdapter().getItem(0) instanceof DealsAdapter);
        assertEquals("phone-x2-at-9999", ((DealsAdapter) deals.getAdapter().getItem(0)).deals.getPermalink());

        // A tapped coupon shows its code in the sheet and copies it.
        tabs.getTabAt(1).select();
        FlexibleRecyclerView coupons = ((RecyclerButtonBinding) page(store, CouponSearchFragment.class).getBinding()).recyclerView;
        SignedInBackend.await(() -> coupons.getAdapter().getItemCount() > 0 && coupons.getAdapter().getItem(0) instanceof CouponItem);
        SignedInBackend.await(() -> coupons.getRecyclerView().findViewHolderForAdapterPosition(0) != null);
        coupons.getRecyclerView().findViewHolderForAdapterPosition(0).itemView.performClick();
        ClipboardManager clipboard = (ClipboardManager) store.getSystemService(Context.CLIPBOARD_SERVICE);
        SignedInBackend.await(() -> clipboard.hasPrimaryClip());
        assertEquals("PHONE200", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        Button follow = store.findViewById(R.id.follow_button);
        assertEquals("Follow", follow.getText().toString());
        follow.performClick();
        SignedInBackend.await(() -> "Unfollow".contentEquals(follow.getText()));
        assertTrue(backend.get("stores/gadgetzone").getAsJsonObject("store").get("is_current_user_recommend").getAsBoolean());
    }
}
