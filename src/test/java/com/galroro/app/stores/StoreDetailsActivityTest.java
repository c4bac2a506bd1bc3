/*
 * Opens a store's screen by passing a site link through DeepLinkDispatchActivity and replaying the
 * intent it starts. The first test checks the toolbar title and tab labels, then the first deal.
 * It taps the first coupon and checks the copied code, then follows the store and reads the follow
 * flag back from the server. The second test posts a deal and a reply before opening the store, so
 * the discussed order can be told apart from the others. A new signed-in backend is started for
 * every test.
 */
package com.galroro.app.stores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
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

import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import app.coupons.CouponItem;
import app.coupons.CouponSearchFragment;
import app.databinding2.RecyclerButtonBinding;
import app.deals.feed.DealFeedFragment;
import app.deals.ui.DealsAdapter;

/**
 * A store's screen opened from its site link (asha signed in): the name in the toolbar, its
 * deals, coupons and reviews tabs, a tapped coupon's code copied, following the store, and its
 * deals in discussed order.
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

    /**
     * Waits until the fragment manager holds a fragment of the given type with a view, then
     * returns the first one found.
     */
    private static <F extends Fragment> F page(StoreDetailsActivity store, Class<F> type) throws InterruptedException {
        SignedInBackend.await(() -> store.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> type.isInstance(f) && f.getView() != null));
        return type.cast(store.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    /** The store's screen opened from its site link. */
    private static StoreDetailsActivity open(String slug) {
        // Only the slug in the path changes; the dispatcher decides which screen the link starts.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.deals.example/stores/" + slug));
        DeepLinkDispatchActivity dispatch = Robolectric.buildActivity(DeepLinkDispatchActivity.class, link).setup().get();
        return Robolectric.buildActivity(StoreDetailsActivity.class, shadowOf(dispatch).getNextStartedActivity()).setup().get();
    }

    @Test
    public void showsTheStoresDealsCopiesACouponAndFollowsIt() throws Exception {
        StoreDetailsActivity store = open("gadgetzone");
        // The title is set once the store's answer arrives, so it is awaited.
        SignedInBackend.await(() -> "GadgetZone".contentEquals(store.getSupportActionBar().getTitle()));
        TabLayout tabs = store.findViewById(R.id.tabs);
        // The three tab labels are joined with spaces, so one assertion covers their text and
        // their order.
        assertEquals("Deals Coupons Reviews", tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText()
                + " " + tabs.getTabAt(2).getText());

        FlexibleRecyclerView deals = page(store, DealFeedFragment.class).requireView().findViewById(R.id.recycler_view);
        // The adapter can be null until the feed attaches it, so it is checked before the count
        // and the type of the first row.
        SignedInBackend.await(() -> deals.getAdapter() != null && deals.getAdapter().getItemCount() > 0
                && deals.getAdapter().getItem(0) instanceof DealsAdapter);
        assertEquals("phone-x2-at-9999", ((DealsAdapter) deals.getAdapter().getItem(0)).deals.getPermalink());

        // A tapped coupon shows its code in the sheet and copies it.
        tabs.getTabAt(1).select();
        // The coupons fragment's binding is cast to RecyclerButtonBinding to reach its list.
        FlexibleRecyclerView coupons = ((RecyclerButtonBinding) page(store, CouponSearchFragment.class).getBinding()).recyclerView;
        SignedInBackend.await(() -> coupons.getAdapter().getItemCount() > 0 && coupons.getAdapter().getItem(0) instanceof CouponItem);
        // A row exists before its view holder is bound, so binding is awaited separately before
        // the tap.
        SignedInBackend.await(() -> coupons.getRecyclerView().findViewHolderForAdapterPosition(0) != null);
        coupons.getRecyclerView().findViewHolderForAdapterPosition(0).itemView.performClick();
        ClipboardManager clipboard = (ClipboardManager) store.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy is checked on the system clipboard, which holds a primary clip only after the
        // tap has been handled.
        SignedInBackend.await(() -> clipboard.hasPrimaryClip());
        assertEquals("PHONE200", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        Button follow = store.findViewById(R.id.follow_button);
        assertEquals("Follow", follow.getText().toString());
        follow.performClick();
        SignedInBackend.await(() -> "Unfollow".contentEquals(follow.getText()));
        // The follow is checked on the server too: after the button flips to "Unfollow", the
        // store's is_current_user_recommend field must be true.
        assertTrue(backend.get("stores/gadgetzone").getAsJsonObject("store").get("is_current_user_recommend").getAsBoolean());
    }

    @Test
    public void theDiscussedTabListsTheStoresDealsMostCommentedFirst() throws Exception {
        // A third ShopMart deal and a comment on the earphones: hot, new and discussed orders differ.
        backend.post("topics", "title=Rice cooker at 999&current_price=999&store_permalink=shopmart");
        backend.post("topics/wired-earphones-199/reply", "content=Good+sound");
        View feed = page(open("shopmart"), DealFeedFragment.class).requireView();
        FlexibleRecyclerView deals = feed.findViewById(R.id.recycler_view);
        // Reads the permalinks of the deal rows in list order; rows of other types are dropped.
        Supplier<List<String>> shown = () -> deals.getAdapter().getCurrentItems().stream().filter(i -> i instanceof DealsAdapter)
                .map(i -> ((DealsAdapter) i).deals.getPermalink()).collect(Collectors.toList());
        SignedInBackend.await(() -> shown.get().size() == 3);
        // The store's own deal tabs are separate from the screen's top tabs; index 2 must be
        // labelled "Discussed".
        TabLayout.Tab discussed = ((TabLayout) feed.findViewById(R.id.store_deals_tabs)).getTabAt(2);
        assertEquals("Discussed", discussed.getText().toString());
        // The tab's view is clicked, so the change goes through the same path as a user's tap.
        discussed.view.performClick();
        // The earphones now have a reply and come first; the other two deals follow.
        SignedInBackend.await(() -> shown.get().equals(List.of("wired-earphones-199", "rice-cooker-at-999", "mixer-grinder-1499")));
    }
}
