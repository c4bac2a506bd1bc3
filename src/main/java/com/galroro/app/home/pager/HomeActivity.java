/*
 * Builds the main screen in a fixed order inside onCreate: it applies the stored night mode, takes
 * the drawer binding, reads the forums from the local store, starts a background sync of forums
 * and system groups, and then sets up the drawer and the tabs. The starting intent's tab, feed and
 * forum are saved in fields by getIntentData; the feed is used up the first time the deals tab is
 * shown. Bar taps and pager swipes both go through showTab, which tells the old tab it is hidden
 * and the new one it is shown. The tabs share state with this activity through its public fields
 * and its getters and setters.
 */
package com.galroro.app.home.pager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.galroro.app.R;
import com.galroro.app.auth.LoginActivity;
import com.galroro.app.common.activities.BaseActivity;
import com.galroro.app.chat.ConversationsActivity;
import com.galroro.app.search.SearchActivity;
import com.galroro.app.search.SearchViewModel;
import com.galroro.app.submit.SubmitCouponActivity;
import com.galroro.app.submit.SubmitDealActivity;
import com.galroro.app.submit.SubmitDiscussionActivity;
import com.galroro.app.submit.SubmitFeedbackActivity;
import com.galroro.network.model.Groups;
import com.galroro.network.model.deals.BannerData;
import com.galroro.network.model.deals.Forum;
import com.galroro.network.model.deals.User;
import com.galroro.app.profile.activities.UserProfileActivity;
import com.galroro.app.topicdetails.view.TopicDetailsActivity;
import com.galroro.util.bottomnavigationview.AHBottomNavigation;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import api.StoreFetcher;
import app.core.AppPreferences;
import app.databinding2.DrawerMainBinding;
import app.home.tabs.DealCouponsFragment;
import app.home.tabs.DealsTabFragment;
import app.home.tabs.ForumTabsFragment;
import app.home.tabs.HomeTabFragment;
import app.home.tabs.TabPagerFragment;
import app.home.tabs.UserGroupsFragment;
import app.login2.SnackbarUtils;
import app.realm.ForumRepository;
import app.realm.GroupRepository;
import app.search.ui.SearchBarComposableKt;
import app.ui.pager.FragmentsPagerAdapter;
import app.ui.snackbar.SnackBarHost;
import app.ui.tabs.ScrollableTab;
import app.util.ListUtils;
import deals.ui.DealItem;
import logging.Logger;

/**
 * The deals app's main screen and launcher. A bottom bar switches between its tabs (deals, forums,
 * coupons, my zone, groups), which a pager holds; the drawer on the left opens the other screens
 * and switches the theme. The tabs report paging and loading through TabPagerFragment.PagerHost,
 * and the deal feeds read from here which feed is selected, whether the vote tooltip was shown and
 * the forums. The forum topic cards of the forums tab report forum, author and read-more taps here.
 * Root deep links and the end of onboarding start it through the static start methods.
 */
public class HomeActivity extends BaseActivity implements TabPagerFragment.PagerHost,
        NavigationDrawerFragment.NavigationListener, SnackBarHost, DealsTabFragment.BannerListener,
        DealItem.DealActionListener {

    /** Bottom tabs, in bar order: the deal feeds, the forums (ForumTabsFragment), the coupons. */
    public static final int TAB_DEALS = 0;
    /**
     * These constants are pager positions and bottom-bar indices at once; setupTabs adds the bar
     * items and BottomTabsAdapter.getItem picks fragments in this same order.
     */
    public static final int TAB_FORUMS = 1;
    public static final int TAB_COUPONS = 2;
    /** The user's own zone and notifications (HomeTabFragment). */
    public static final int TAB_MY_ZONE = 3;
    /** The groups to discover and the user's own (UserGroupsFragment). */
    public static final int TAB_GROUPS = 4;

    /**
     * Extra keys written by intentFor and startAndFinish and read back in getIntentData;
     * startAndFinish writes only the tab key.
     */
    private static final String EXTRA_TAB = "home_tab";
    private static final String EXTRA_FEED = "home_feed";
    private static final String EXTRA_FORUM = "forum_name";

    /** Set when the screen was opened on the user's own zone rather than the deals. */
    public boolean showMyZone;
    /** Set once a deal feed has shown the vote tooltip, so the other feeds do not show it too. */
    public boolean voteTooltipShown;
    /** Set while the banner above the tabs is animating; forum changes then re-apply the forum. */
    public boolean bannerAnimationEnabled;
    /** The forum a deep link asked for, opened by the forums tab when it is shown. */
    public String forumName;
    /** The permalink of the forum chosen in the forums tab. */
    public String selectedPermalink;

    /** The feed type of the selected deal feed ("homeHot", "homeNew", ...). */
    private String selectedTabType;
    /** The forums the forums tab offers, read from the local store. */
    private final List<Forum> forums = new ArrayList<>();

    /**
     * The drawer layout's views, taken from the base activity's content stub in onCreate;
     * getCurrentPage checks it for null.
     */
    private DrawerMainBinding binding;
    /**
     * Made in setupTabs; showTab, onForumSelected, onRefresh and onSelectedTab code reach the live
     * tab fragments through it.
     */
    private BottomTabsAdapter tabsAdapter;
    /**
     * Looked up by id first, so a recreated activity reuses the restored drawer fragment instead
     * of adding a second one.
     */
    private NavigationDrawerFragment drawerFragment;
    /** The tab asked for by the starting intent, and the deal feed within it. */
    private int startTab = TAB_DEALS;
    /**
     * Used once: showTab passes it to the deals tab and then clears it, so later visits to deals
     * keep the feed the user picked.
     */
    private String startFeed;

    /** Opens the home screen on the given bottom tab and closes the calling screen. */
    public static void startAndFinish(Activity activity, int tab, boolean clearTask) {
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.putExtra(EXTRA_TAB, tab);
        // With clearTask, the home screen starts in a fresh task and the back stack is cleared;
        // without it, only the calling screen is finished.
        if (clearTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        activity.startActivity(intent);
        activity.finish();
    }

    /** Deep link: the home screen as it opens normally. */
    public static Intent startForBaseUrl(Context context, Bundle extras) {
        // The link's extras are ignored; this is a plain start on the deals tab.
        return intentFor(context, TAB_DEALS, null, null);
    }

    /** Deep link: the new deals feed. */
    public static Intent startForNewDeals(Context context, Bundle extras) {
        return intentFor(context, TAB_DEALS, "new", null);
    }

    /** Deep link: the discussed deals feed. */
    public static Intent startForDiscussedDeals(Context context, Bundle extras) {
        return intentFor(context, TAB_DEALS, "discussed", null);
    }

    /** Deep link: the user's own deals feed. */
    public static Intent startForMyDeals(Context context, Bundle extras) {
        return intentFor(context, TAB_DEALS, "myDeals", null);
    }

    /** Deep link: the coupons tab. */
    public static Intent startForCoupons(Context context, Bundle extras) {
        return intentFor(context, TAB_COUPONS, null, null);
    }

    /** Deep link: the forums tab, on the forum named in the link if it has one. */
    public static Intent startForDiscussion(Context context, Bundle extras) {
        // The forum comes from the link's "forumName" extra; if there are no extras or no such
        // key, forumName stays null.
        return intentFor(context, TAB_FORUMS, null, extras != null ? extras.getString("forumName") : null);
    }

    /** Deep link: the news forum, or the one named in the link. */
    public static Intent startForNews(Context context, Bundle extras) {
        // Builds the same intent as startForDiscussion, so only a forumName in the link picks a
        // forum.
        return startForDiscussion(context, extras);
    }

    /** Deep link: the posts of the forums tab. */
    public static Intent startForPosts(Context context, Bundle extras) {
        return intentFor(context, TAB_FORUMS, null, null);
    }

    /** Deep link: the trading forums. */
    public static Intent startForTrading(Context context, Bundle extras) {
        // A fixed forum permalink, which getIntentData stores in forumName for the forums tab.
        return intentFor(context, TAB_FORUMS, null, "trading-classifieds");
    }

    /** Deep link: the app feedback forum. */
    public static Intent startForFeedback(Context context, Bundle extras) {
        return intentFor(context, TAB_FORUMS, null, "suggestions-issues-questions-app");
    }

    /** Deep link: the groups tab. */
    public static Intent startForGroups(Context context, Bundle extras) {
        return intentFor(context, TAB_GROUPS, null, null);
    }

    /** Deep link: notifications, the page the my-zone tab opens on. */
    public static Intent startForNotifications(Context context, Bundle extras) {
        return intentFor(context, TAB_MY_ZONE, null, null);
    }

    /**
     * A null feed or forum is still put; getStringExtra then reads back null, just as it would for
     * a missing key.
     */
    private static Intent intentFor(Context context, int tab, @Nullable String feed, @Nullable String forum) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra(EXTRA_TAB, tab);
        intent.putExtra(EXTRA_FEED, feed);
        intent.putExtra(EXTRA_FORUM, forum);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_new;
    }

    /**
     * The main menu's items open their screens: search, the chats, and the forms of the submit
     * menu's kinds of post.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // Maps the item id to a screen class; ids not listed give null and fall through to super,
        // which covers the drawer toggle's home button.
        Class<?> screen = id == R.id.menu_search ? SearchActivity.class
                : id == R.id.menu_chat ? ConversationsActivity.class
                : id == R.id.menu_submit_deal ? SubmitDealActivity.class
                : id == R.id.menu_submit_discussion ? SubmitDiscussionActivity.class
                : id == R.id.menu_submit_coupon ? SubmitCouponActivity.class
                : id == R.id.menu_submit_feedback ? SubmitFeedbackActivity.class : null;
        if (screen != null) {
            startActivity(new Intent(this, screen));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A log-in that a tab asked for opens the screen again on that tab, so that each tab is made
     * for the signed-in user (the sort button, my zone, the user's groups).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == LoginActivity.REQUEST_LOGIN && resultCode == RESULT_OK) {
            // Restarts on the current bottom tab without clearing the task; only the tab is
            // carried over, so a feed or forum from the first intent is not applied again.
            startAndFinish(this, getCurrentPage(), false);
        }
    }

    @Override
    protected void getIntentData(Intent intent) {
        // A missing tab extra falls back to deals; a missing feed or forum gives null.
        startTab = intent.getIntExtra(EXTRA_TAB, TAB_DEALS);
        startFeed = intent.getStringExtra(EXTRA_FEED);
        forumName = intent.getStringExtra(EXTRA_FORUM);
    }

    @Override
    public String getAnalyticsScreenLabel() {
        return "Home";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The stored theme is an AppCompatDelegate night mode; it applies before any view is made.
        AppCompatDelegate.setDefaultNightMode(new AppPreferences(this).getAppTheme());
        super.onCreate(savedInstanceState);
        // All later setup uses this binding, so it has to be taken before the forums, drawer and
        // tabs are set up.
        binding = (DrawerMainBinding) ddLayoutBinding.contentStub.getBinding();
        setToolbar(binding.toolbar, getString(R.string.app_name), false);

        // The forums list is filled only here, before the sync below, so this screen offers the
        // forums stored by an earlier run; forums saved by the sync are picked up on a later
        // start.
        loadForums();
        syncFilters();
        setupDrawer();
        setupTabs();
        // The search bar above the tabs: a typed keyword's results open SearchResultActivity.
        SearchBarComposableKt.setSearchBar(binding.composeView, new ViewModelProvider(this).get(SearchViewModel.class));
    }

    private void loadForums() {
        try {
            // If the query returns null, the list stays empty; if it throws, the error is logged
            // and the list is also left empty, since addAll runs after the query.
            List<Forum> stored = new ForumRepository("forums").queryForums(Forum.DISCUSSION, false);
            if (stored != null) {
                forums.addAll(stored);
            }
        } catch (Exception e) {
            Logger.e("Forums not loaded: " + e.getMessage());
        }
    }

    /**
     * Stores the server's forums and system groups, which the forums tab and the feeds' group
     * filter read from the local store.
     */
    private static void syncFilters() {
        // The fetch runs on the io scheduler and the saves run on the main thread. A part of the
        // answer that is null is skipped, so a reply with only forums still saves them. On error,
        // only a log line is written and the stored filters stay as they were.
        new StoreFetcher().fetchStores()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if (model.forums != null) {
                        new ForumRepository("forums").saveForums(model.forums, false);
                    }
                    if (model.systemGroups != null) {
                        new GroupRepository(Groups.SYSTEM_GROUP).saveAllGroups(model.systemGroups, true);
                    }
                }, e -> Logger.e("Filters not loaded: " + e.getMessage()));
    }

    private void setupDrawer() {
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, binding.toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // The toggle listens to the drawer so that the toolbar's drawer icon follows it opening
        // and closing.
        binding.drawerLayout.addDrawerListener(toggle);
        // A menu action is run once the drawer has closed, so the next screen does not open under it.
        binding.drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerClosed(View drawerView) {
                if (drawerFragment != null) {
                    // The listener is added before drawerFragment is assigned below, hence the
                    // null check.
                    drawerFragment.dispatchPendingAction();
                }
            }
        });
        // Brings the toggle icon in line with the drawer's current state, for example after a
        // recreation with the drawer open.
        toggle.syncState();
        drawerFragment = (NavigationDrawerFragment) getSupportFragmentManager().findFragmentById(R.id.navigation_drawer);
        if (drawerFragment == null) {
            drawerFragment = new NavigationDrawerFragment();
            // commitNow attaches the fragment before setupDrawer returns, instead of on a later
            // commit.
            getSupportFragmentManager().beginTransaction().replace(R.id.navigation_drawer, drawerFragment).commitNow();
        }
    }

    private void setupTabs() {
        tabsAdapter = new BottomTabsAdapter(this);
        binding.viewPager.setAdapter(tabsAdapter);
        // The limit equals the tab count, so all five tab fragments stay alive once made and
        // switching tabs does not destroy and rebuild them.
        binding.viewPager.setOffscreenPageLimit(tabsAdapter.getCount());
        AHBottomNavigation bar = binding.bottomNavigation;
        // Added in the order of the TAB_ constants, so a bar index is also a pager position.
        bar.addItem(getString(R.string.bottom_deals));
        bar.addItem(getString(R.string.bottom_forums));
        bar.addItem(getString(R.string.bottom_coupons));
        bar.addItem(getString(R.string.bottom_my_zone));
        bar.addItem(getString(R.string.bottom_groups));
        bar.setOnTabSelectedListener(new AHBottomNavigation.OnTabSelectedListener() {
            @Override
            public boolean onTabSelected(int position, boolean wasSelected) {
                if (wasSelected) {
                    // Tapping the selected tab again scrolls it back to the top.
                    Fragment tab = tabsAdapter.getFragment(position);
                    if (tab instanceof ScrollableTab) {
                        ((ScrollableTab) tab).scrollToTop();
                    }
                } else {
                    // Switches without a smooth scroll; the pager's page listener below then calls
                    // showTab.
                    binding.viewPager.setCurrentItem(position, false);
                }
                return true;
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // Holds the last shown page so that showTab can hide it; it starts from the pager's
            // item when the listener is added, which is before startTab is applied.
            private int shown = binding.viewPager.getCurrentItem();

            @Override
            public void onPageSelected(int position) {
                showTab(shown, position);
                shown = position;
            }
        });
        // For example, with startTab at TAB_COUPONS, setting the pager below fires
        // onPageSelected(2), which calls showTab(0, 2); tabs not yet added get no calls then, and
        // the posted run below repeats the call once the pager has made them.
        bar.setCurrentItem(startTab);
        binding.viewPager.setCurrentItem(startTab, false);
        // The first tab is shown once the pager has made it.
        binding.viewPager.post(new Runnable() {
            @Override
            public void run() {
                // A previous position of -1 means there is no tab to hide.
                showTab(-1, binding.viewPager.getCurrentItem());
            }
        });
    }

    /** Tells the previous tab it is hidden and the new one it is shown. */
    private void showTab(int previous, int position) {
        // The posted run can come after the screen has started finishing, so fragments are not
        // touched then.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        Fragment old = previous >= 0 ? tabsAdapter.getFragment(previous) : null;
        // Only added fragments get onHide and onShown; a tab that the pager has not attached yet
        // misses the call.
        if (old instanceof ScrollableTab && old.isAdded()) {
            ((ScrollableTab) old).onHide();
        }
        Fragment tab = tabsAdapter.getFragment(position);
        if (tab instanceof ScrollableTab && tab.isAdded()) {
            ((ScrollableTab) tab).onShown();
            // For example, startForNewDeals sets startFeed to "new"; the first time the deals tab
            // is shown and added, selectTab("new") runs and startFeed is cleared. If the tab was
            // not added yet, startFeed waits for a later showTab.
            if (startFeed != null && position == TAB_DEALS) {
                ((ScrollableTab) tab).selectTab(startFeed);
                startFeed = null;
            }
        }
        // Keeps the bar in step when the page changed by a swipe rather than a bar tap.
        binding.bottomNavigation.setCurrentItem(position);
    }

    /** The selected bottom tab. */
    public int getCurrentPage() {
        // Before the binding exists, this gives 0, which is TAB_DEALS.
        return binding == null ? 0 : binding.viewPager.getCurrentItem();
    }

    /** Records the feed type of the deal feed now selected in the deals tab. */
    public void setChatUserId(String feedType) {
        // Only stores the value; getSelectedTabType returns it.
        selectedTabType = feedType;
    }

    /** The feed type of the deal feed selected in the deals tab, or null before one is. */
    public String getSelectedTabType() {
        return selectedTabType;
    }

    /** A deal feed asks for its next page; the home screen notes which feed is loading. */
    public void onTabDataRequested(String feedType) {
        // Only writes a debug log; no loading state is kept here.
        Logger.d("HomeActivity", "Data requested for " + feedType);
    }

    /** The forums the forums tab offers. */
    @NonNull
    public List<Forum> getForums() {
        // Returns the field itself, so a caller sees the same list that onForumSelected searches.
        return forums;
    }

    /** Opens the forum with the given permalink in the forums tab; unknown names are ignored. */
    @Override
    public void onForumSelected(@Nullable String permalink) {
        // Cleared first, even for a null or unknown permalink, so a forum asked for by a deep link
        // is not applied again.
        forumName = null;
        if (permalink == null) {
            return;
        }
        for (Forum forum : forums) {
            // Matched by equal permalink, and the first match wins; with no match,
            // selectedPermalink keeps its old value.
            if (permalink.equals(forum.getPermalink())) {
                selectedPermalink = permalink;
                Fragment tab = tabsAdapter.getFragment(TAB_FORUMS);
                // If the forums tab is not added yet, only selectedPermalink is recorded.
                if (tab instanceof ForumTabsFragment && tab.isAdded()) {
                    ((ForumTabsFragment) tab).applyForum(forum);
                }
                return;
            }
        }
    }

    /** A forum topic card's "read more" opens the topic. */
    @Override
    public void onReadMoreClick(@Nullable String permalink, int position) {
        // The topic is opened with the "dealsTopic" type and the card's list position.
        startActivity(TopicDetailsActivity.intent(this, permalink, "dealsTopic", position));
    }

    /** A forum topic card's author opens the author's profile. */
    @Override
    public void onUserSelected(@Nullable Integer id, @Nullable User user) {
        // A null id opens nothing.
        if (id != null) {
            UserProfileActivity.launch(this, id, user);
        }
    }

    /** The bottom bar shows no unread count here; notifications have their own screen. */
    public void updateUnreadCountOnBottomBar() {
    }

    // TabPagerFragment.PagerHost

    @Override
    public void onPageChanged(int i) {
        Logger.d("HomeActivity", "Inner page " + i);
    }

    @Override
    public void setLoading(boolean loading) {
    }

    /** The banner header above the tabs is shown for the deal feeds only. */
    @Override
    public void setHeaderVisible(boolean visible) {
        // The banner shows only when both the caller asks for it and banners have loaded; the app
        // bar is expanded so the header is not left scrolled out of sight.
        binding.bannerView.setVisibility(visible && bannerLoaded ? View.VISIBLE : View.GONE);
        binding.appBarLayout.setExpanded(true);
    }

    @Override
    public void setScrolling(boolean scrolling) {
    }

    @Override
    public void onFirstLoad() {
    }

    // DealsTabFragment.BannerListener

    /** Set once the home feed brought banners. */
    private boolean bannerLoaded;

    @Override
    public void onBannersLoaded(List<BannerData> bannerData) {
        bannerLoaded = ListUtils.isNotEmpty(bannerData);
        // Shown at once only while the deals tab is current; on other tabs, bannerLoaded is used
        // later by setHeaderVisible.
        binding.bannerView.setVisibility(bannerLoaded && getCurrentPage() == TAB_DEALS ? View.VISIBLE : View.GONE);
    }

    // NavigationDrawerFragment.NavigationListener

    @Override
    public void onDrawerClose() {
        // START is the side the drawer is attached to in the layout.
        binding.drawerLayout.closeDrawer(GravityCompat.START);
    }

    /** The drawer's refresh entry reloads the visible tab. */
    @Override
    public void onRefresh() {
        // A reload here means calling onShown again on the visible tab; other tabs are left alone.
        Fragment tab = tabsAdapter.getFragment(getCurrentPage());
        if (tab instanceof ScrollableTab) {
            ((ScrollableTab) tab).onShown();
        }
    }

    /** Stores the chosen theme and applies it, which remakes the screen in that theme. */
    @Override
    public void onDarkModeChanged(boolean darkMode) {
        int mode = darkMode ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO;
        // Stored so that the next onCreate applies it before any view is made.
        mPreferences.setAppTheme(mode);
        AppCompatDelegate.setDefaultNightMode(mode);
    }

    // SnackBarHost

    @Override
    public void showSignInSnackBar(String text, String message) {
        // The snackbar is anchored to the coordinator layout, so it sits above the bottom bar's
        // content area.
        SnackbarUtils.showLoginSnackbar(this, binding.coordinatorLayout, text, message);
    }

    @Override
    public void showSignInSnackBarWithSource(String text, String source, String message) {
        SnackbarUtils.showLoginSnackbarWithExtra(this, binding.coordinatorLayout, text, source, message);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first; only with the drawer closed does it leave the screen.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            return;
        }
        super.onBackPressed();
    }

    /** The bottom tabs: the deal feeds, the forums, the coupons, the user's own zone and the groups. */
    static final class BottomTabsAdapter extends FragmentsPagerAdapter {

        private final HomeActivity activity;

        BottomTabsAdapter(HomeActivity activity) {
            super(activity);
            this.activity = activity;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Positions are checked one by one; any position not named here, TAB_DEALS included,
            // gets the deals fragment.
            if (position == TAB_GROUPS) {
                // The user id is read when the fragment is made, so the groups tab belongs to
                // whoever was signed in then; after a login, the restart in onActivityResult makes
                // new fragments.
                return UserGroupsFragment.newInstance(new AppPreferences(activity).getUserIdValue());
            }
            if (position == TAB_MY_ZONE) {
                return HomeTabFragment.newInstance();
            }
            if (position == TAB_FORUMS) {
                return ForumTabsFragment.newInstance();
            }
            return position == TAB_COUPONS ? DealCouponsFragment.newInstance() : DealsTabFragment.newInstance();
        }

        @Override
        public int getCount() {
            // Has to match the five bar items and the TAB_ constants 0 to 4, and it also sets the
            // pager's offscreen limit.
            return 5;
        }
    }
}
