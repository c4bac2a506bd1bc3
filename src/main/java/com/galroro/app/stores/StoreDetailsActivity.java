/*
 * Shows a single store looked up by permalink, taken from an intent extra or, failing that, from a
 * deep link's last path segment. onCreate builds one presenter that both loads the store and
 * toggles following. The store answer arrives in onSuccess and fills the title, name, rating and
 * follow button through showStore; follow answers come back through onFollowChanged or
 * onFollowError. A three-page ViewPager holds the deals, coupons and reviews fragments, each built
 * from the same permalink, and without a permalink nothing is loaded and no tabs are set up.
 */
package com.galroro.app.stores;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import api.StoreReviewPresenter;
import app.coupons.CouponSearchFragment;
import app.databinding2.AppBarLayoutBinding;
import app.deals.feed.DealFeedFragment;
import app.ui.pager.FragmentsPagerAdapter;
import app.network.ApiError;
import app.network.api.ResponseCallback;

import com.galroro.app.R;
import com.galroro.app.common.activities.BaseActivity;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.Store;

/**
 * One store, opened from the store lists with its permalink (start), with the store itself
 * (startWithStore) or from a deep link /stores/{permalink}. The store is loaded by permalink and
 * its name shown in the toolbar and the name row over its rating, with a button to follow (recommend) it or stop;
 * its deals, its coupons and its reviews are its tabs, opened on the tab asked for.
 */
public class StoreDetailsActivity extends BaseActivity
        implements ResponseCallback<DDModel>, StoreReviewPresenter.FollowView {

    static final String EXTRA_PERMALINK = "permalink";
    static final String EXTRA_TAB = "tab";

    public static void start(Context context, String permalink) {
        context.startActivity(new Intent(context, StoreDetailsActivity.class)
                .putExtra(EXTRA_PERMALINK, permalink));
    }

    /** Opens the store on the given tab. */
    public static void start(Context context, Store store, int tab) {
        // Only the store's permalink travels in the intent; the store itself is loaded again by
        // that permalink.
        context.startActivity(new Intent(context, StoreDetailsActivity.class)
                .putExtra(EXTRA_PERMALINK, store.getPermalink())
                .putExtra(EXTRA_TAB, tab));
    }

    public static void startWithStore(Context context, Store store, int tab) {
        start(context, store, tab);
    }

    private String permalink;
    private Store store;
    private Button followButton;
    private StoreReviewPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_details;
    }

    @Override
    protected void getIntentData(Intent intent) {
        permalink = intent.getStringExtra(EXTRA_PERMALINK);
        Uri uri = intent.getData();
        // A deep link carries the permalink as its last path segment.
        if (permalink == null && uri != null) {
            // The extra wins when both are present; a deep link to /stores/abc gives abc.
            permalink = uri.getLastPathSegment();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(((AppBarLayoutBinding) ddLayoutBinding.contentStub.getBinding()).toolbarLayout.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        followButton = findViewById(R.id.follow_button);
        // Hidden until showStore has set store, so the click handler below never reads a null
        // store.
        followButton.setVisibility(View.GONE);
        followButton.setOnClickListener(v -> {
            // Disabled until onFollowChanged (through showStore) or onFollowError re-enables it,
            // so repeated taps send one toggle at a time.
            followButton.setEnabled(false);
            // Sends the recommend state as it was before the tap, together with the store's
            // permalink.
            presenter.toggleFollow(store.isCurrentUserRecommend(), permalink);
        });
        if (permalink != null) {
            presenter = new StoreReviewPresenter(null).setStoreCallback(this).setFollowView(this);
            presenter.loadStore(permalink);
            showTabs(permalink);
        }
    }

    /** The store's deals (page 0), its coupons (page 1) and its reviews (page 2). */
    private void showTabs(final String permalink) {
        ViewPager pager = findViewById(R.id.view_pager);
        // With three pages, a limit of two keeps every page's fragment alive from any position, so
        // switching tabs does not rebuild them.
        pager.setOffscreenPageLimit(2);
        pager.setAdapter(new FragmentsPagerAdapter(this) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Any position past 1 gives the reviews page, which matches getCount's 3.
                return position == 0 ? DealFeedFragment.create("storesHot", permalink, 0, true)
                        : position == 1 ? CouponSearchFragment.newInstance("storesCoupons", permalink)
                        : StoreReviewsFragment.newInstance(permalink);
            }

            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(position == 0 ? R.string.title_deals
                        : position == 1 ? R.string.tab_group_coupons : R.string.title_reviews);
            }
        });
        // ViewPager clamps the item to its range, so a tab of 5 opens the reviews page, and a
        // missing extra opens the deals page.
        pager.setCurrentItem(getIntent().getIntExtra(EXTRA_TAB, 0), false);
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(pager);
    }

    @Override
    public void onSuccess(int page, DDModel model, int requestCode) {
        // An answer with no store or no name is ignored, which leaves the follow button hidden.
        if (model.store != null && model.store.getName() != null) {
            showStore(model.store);
        }
    }

    private void showStore(Store loaded) {
        store = loaded;
        setTitle(store.getName());
        ((TextView) findViewById(R.id.name_text)).setText(store.getName());
        // The rating arrives as a string and is parsed to a float. When it is absent, the bar
        // keeps what it showed before.
        if (store.getAverageRating() != null) {
            ((RatingBar) findViewById(R.id.rating_bar)).setRating(Float.parseFloat(store.getAverageRating()));
        }
        followButton.setVisibility(View.VISIBLE);
        followButton.setEnabled(true);
        // A recommend flag of true shows the unfollow text, and false shows the follow text.
        followButton.setText(store.isCurrentUserRecommend() ? R.string.unfollow : R.string.follow_text);
    }

    @Override
    public void onError(int page, String message, ApiError<?> error, int requestCode) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /** The answer to following or leaving: the button shows the new state. */
    @Override
    public void onFollowChanged(DDModel response, boolean isFollowed) {
        // The local flag takes the answer's value and showStore redraws the row, which also
        // re-enables the button.
        store.setCurrentUserRecommend(isFollowed);
        showStore(store);
    }

    @Override
    public void onFollowError(ApiError error) {
        // The button is re-enabled without a state change, so it keeps its old text and the tap
        // can be tried again.
        followButton.setEnabled(true);
        Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onEmpty(int page, int requestCode) {
    }
}
