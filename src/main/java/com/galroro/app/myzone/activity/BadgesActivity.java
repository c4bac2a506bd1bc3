/*
 * Shows a user's badges in a two-page ViewPager2 with matching tabs, loading all badges with a
 * single UserApi request. The activity is that request's callback, and it hands the one result to
 * every page as though each page had made its own request, using a per-page request code. Pages
 * are tracked by position in a SparseArray, whether the adapter creates them or the fragment
 * manager restores them. A fragment lifecycle callback delivers the badges to pages whose views
 * appear after loading, while onSuccess covers pages that already exist. Either arrival order
 * works: badges before views or views before badges.
 */
package com.galroro.app.myzone.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.galroro.app.R;
import com.galroro.app.common.activities.BaseActivity;
import com.galroro.network.model.DDModel;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import api.UserApi;
import app.badges.BadgePagerAdapter;
import app.login2.SnackbarUtils;
import app.network.ApiError;
import app.network.api.ResponseCallback;

/**
 * A user's badges, one tab per kind (BadgePagerAdapter): the reputation ranks and the activity
 * badges. The badges are loaded once here and each page shows its part of them, the way it shows
 * the badges a selection sends back. On the user's own profile a given badge or an earned rank can
 * be picked as the one to show. The group asked for at the start picks the first tab.
 */
public class BadgesActivity extends BaseActivity implements ResponseCallback<DDModel> {

    /** Pages the pager has: the ranks (0) and the activity badges (1). */
    private static final int PAGE_COUNT = 2;
    /** Per page, the request code under which the page shows its part of the badges. */
    private static final int[] PAGE_REQUESTS = {293, 291, 0, 289};

    /**
     * Read from the "user_id" extra; 0 when absent.
     */
    private int userId;
    /**
     * Read from the "badge_group" extra and used as the initial pager position; 0 when absent.
     */
    private int group;
    /** The badges once loaded; pages created later are given them when their views exist. */
    @Nullable
    private DDModel badges;
    /** The pages the adapter made, by position. */
    private final SparseArray<Fragment> pages = new SparseArray<>();

    /**
     * Puts the extras that getIntentData reads back.
     */
    public static void startBadgesActivity(Context context, int userId, int group) {
        Intent intent = new Intent(context, BadgesActivity.class);
        intent.putExtra("user_id", userId);
        intent.putExtra("badge_group", group);
        context.startActivity(intent);
    }

    /**
     * Same as startBadgesActivity.
     */
    public static void start(Context context, int userId, int group) {
        startBadgesActivity(context, userId, group);
    }

    @Override
    protected void getIntentData(Intent intent) {
        userId = intent.getIntExtra("user_id", 0);
        group = intent.getIntExtra("badge_group", 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_badges;
    }

    @Override
    public String getAnalyticsScreenLabel() {
        return "Badges";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.badges_title);
        // A missing user id (0) never counts as the own profile, even if the stored user id is
        // also 0.
        boolean ownProfile = userId != 0 && userId == mPreferences.getUserIdValue();
        // Records each page it creates under its position, so showBadgesOn can find the page's
        // request code.
        final BadgePagerAdapter adapter = new BadgePagerAdapter(this, PAGE_COUNT, ownProfile) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                Fragment page = super.createFragment(position);
                pages.put(position, page);
                return page;
            }
        };
        // A page the fragment manager brings back by itself was not made through createFragment
        // here. So on view creation it is matched to a position by its tag, "f" plus the adapter's
        // item id, and then offered the badges. The false argument limits this to the activity's
        // own fragments, not their children.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v,
                                              @Nullable Bundle savedInstanceState) {
                if (pages.indexOfValue(f) < 0) {
                    for (int position = 0; position < PAGE_COUNT; position++) {
                        if (("f" + adapter.getItemId(position)).equals(f.getTag())) {
                            pages.put(position, f);
                        }
                    }
                }
                // Runs for every page view, so a page whose view is created after the badges
                // arrived still gets them; if they have not arrived, nothing happens until
                // onSuccess.
                showBadgesOn(f);
            }
        }, false);
        ViewPager2 pager = findViewById(R.id.badges_pager);
        // Keeps both pages alive, so both views exist and both receive the badges.
        pager.setOffscreenPageLimit(PAGE_COUNT);
        pager.setAdapter(adapter);
        TabLayout tabs = findViewById(R.id.badges_tabs);
        new TabLayoutMediator(tabs, pager, (tab, position) -> tab.setText(adapter.getPageTitle(position))).attach();
        // The group is the first tab's position; one past the last tab opens the last.
        pager.setCurrentItem(group, false);
        // The only load; the result arrives in onSuccess or onError below.
        new UserApi().setBadgeCallback(this).fetchBadges(userId);
    }

    /** Gives the loaded badges to a page whose view exists, under its page's request code. */
    @SuppressWarnings("unchecked")
    private void showBadgesOn(Fragment page) {
        // All three conditions must hold: badges loaded, the page known by position, and its view
        // created. The cast assumes each page is a ResponseCallback of DDModel. For example, the
        // page at position 1 is called with page -1, the shared model and PAGE_REQUESTS[1], which
        // is 291.
        int index = pages.indexOfValue(page);
        if (badges == null || index < 0 || page.getView() == null) {
            return;
        }
        ((ResponseCallback<DDModel>) page).onSuccess(-1, badges, PAGE_REQUESTS[pages.keyAt(index)]);
    }

    @Override
    public void onSuccess(int page, DDModel model, int requestCode) {
        // Keeps the model for pages whose views come later, then offers it to every known page;
        // pages without a view yet skip it and get it from the lifecycle callback.
        badges = model;
        for (int i = 0; i < pages.size(); i++) {
            showBadgesOn(pages.valueAt(i));
        }
    }

    @Override
    public void onError(int page, String message, ApiError<?> error, int requestCode) {
        // Only shows the message; badges stays null, so no page is given anything.
        SnackbarUtils.showMessage(rootView, message);
    }
}
