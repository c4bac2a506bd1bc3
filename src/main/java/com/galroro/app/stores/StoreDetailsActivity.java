package com.galroro.app.stores;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import api.StoreReviewPresenter;
import app.coupons.CouponSearchFragment;
import app.ui.pager.FragmentsPagerAdapter;
import app.network.ApiError;
import app.network.api.ResponseCallback;

import com.galroro.app.R;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.Store;

/**
 * One store, opened from the store lists with its permalink (start), with the store itself
 * (startWithStore) or from a deep link /stores/{permalink}. The store is loaded by permalink and
 * its name shown in the title and the name row; its coupons and its reviews are its two tabs.
 */
public class StoreDetailsActivity extends AppCompatActivity implements ResponseCallback<DDModel> {

    static final String EXTRA_PERMALINK = "permalink";
    static final String EXTRA_TAB = "tab";

    public static void start(Context context, String permalink) {
        context.startActivity(new Intent(context, StoreDetailsActivity.class)
                .putExtra(EXTRA_PERMALINK, permalink));
    }

    /** Opens the store on the given tab. */
    public static void start(Context context, Store store, int tab) {
        context.startActivity(new Intent(context, StoreDetailsActivity.class)
                .putExtra(EXTRA_PERMALINK, store.getPermalink())
                .putExtra(EXTRA_TAB, tab));
    }

    public static void startWithStore(Context context, Store store, int tab) {
        start(context, store, tab);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_details);
        String permalink = getIntent().getStringExtra(EXTRA_PERMALINK);
        Uri uri = getIntent().getData();
        // A deep link carries the permalink as its last path segment.
        if (permalink == null && uri != null) {
            permalink = uri.getLastPathSegment();
        }
        if (permalink != null) {
            new StoreReviewPresenter(null).setStoreCallback(this).loadStore(permalink);
            showTabs(permalink);
        }
    }

    /** The store's coupons (page 0) and its reviews (page 1). */
    private void showTabs(final String permalink) {
        ViewPager pager = findViewById(R.id.view_pager);
        pager.setAdapter(new FragmentsPagerAdapter(this) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? CouponSearchFragment.newInstance("storesCoupons", permalink)
                        : StoreReviewsFragment.newInstance(permalink);
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(position == 0 ? R.string.tab_group_coupons : R.string.title_reviews);
            }
        });
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(pager);
    }

    @Override
    public void onSuccess(int page, DDModel model, int requestCode) {
        if (model.store != null && model.store.getName() != null) {
            setTitle(model.store.getName());
            ((TextView) findViewById(R.id.name_text)).setText(model.store.getName());
        }
    }

    @Override
    public void onError(int page, String message, ApiError<?> error, int requestCode) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onEmpty(int page, int requestCode) {
    }
}
