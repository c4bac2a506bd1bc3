/*
 * Runs the three-page deals pager (hot, new, discussed) and watches two Firebase Realtime Database
 * lists of refresh markers to tell the user about newer deals. connectFirebase attaches one
 * listener to each list during setupView. A hot-list marker is checked only while page 0 is
 * showing. A new-list marker is checked at once when page 1 is showing and is otherwise counted
 * into a badge on tab 1. Selecting page 1 with a pending count clears the badge and forces a feed
 * reload.
 */
package app.home.tabs;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import app.deals.feed.DealFeedFragment;
import app.deals.pager.DealsPagerAdapter;
import app.weltalin.VoteBottomSheet;
import app.ui.base.FilterableListFragment;
import app.util.DateFormatter;
import app.util.StringUtils;
import logging.Logger;

import com.galroro.R;
import com.galroro.app.common.activities.BaseActivity;
import com.galroro.app.home.pager.HomeActivity;
import com.galroro.network.model.AutoRefresh;
import com.galroro.network.model.deals.BannerData;
import com.galroro.network.model.deals.Deals;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;


public class DealsTabFragment extends TabPagerFragment<DealsPagerAdapter>
        implements FilterableListFragment.OnDataUpdatedListener, VoteBottomSheet.DismissListener {

    private DealsPagerAdapter pagerAdapter;
    /**
     * The last deal list read from the current page's feed in refreshIfUpdated; it keeps the
     * previous list when no feed is found.
     */
    List<Deals> deals = new ArrayList<>();
    /**
     * The number of new-feed markers received while another page was showing; it is reset to 0
     * when page 1 is selected.
     */
    private int newCount = 0;
    /**
     * The time text of the latest new-feed marker. It is stored even on the badge path, and
     * onPageSelected later checks it before reloading.
     */
    private String updatedTime;

    /**
     * The child paths under the two marker roots, kept so that onDestroy can detach the listeners.
     */
    DatabaseReference refreshRef, newRefreshRef;

    private final ChildEventListener newRefreshListener = new ChildEventListener() {
        @Override
        public void onCancelled(@NonNull DatabaseError error) {
        }

        @Override
        public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
            AutoRefresh newRefTime = snapshot.getValue(AutoRefresh.class);
            if (newRefTime != null)
                if (newRefTime.getUpdated_time() != null) {
                    updatedTime = newRefTime.getUpdated_time();
                    // With page 1 showing, the user is looking at the new feed, so the marker is
                    // compared against its first deal. On any other page each marker adds one to
                    // the badge, for example three markers while on page 0 show "3".
                    if (getCurrentPage() == 1) {
                        refreshIfUpdated(updatedTime);
                    } else {
                        //Show badge in Tabs
                        ++newCount;
                        setTabBadge(newCount);
                    }
                }
        }

        @Override
        public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
        }

        @Override
        public void onChildRemoved(@NonNull DataSnapshot snapshot) {
        }

        @Override
        public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
        }
    };

    /**
     * Shows the count on tab 1's badge view, inflating that custom view the first time. A count of
     * 0 hides the text, and nothing happens until the tab layout and tab 1 exist.
     */
    private void setTabBadge(int newCount) {
        if (tabLayout != null) {
            TabLayout.Tab tab = tabLayout.getTabAt(1);
            if (tab == null) return;

            if (tab.getCustomView() == null) {
                tab.setCustomView(R.layout.layout_tab_newdeals_badge);
            }

            View newDealsBadge = tab.getCustomView();

            if (newDealsBadge != null) {
                final TextView textTabBadge = newDealsBadge.findViewById(R.id.txt_tab_new_items_badge);

                if (newCount > 0) {
                    textTabBadge.setVisibility(View.VISIBLE);
                    textTabBadge.setText(String.valueOf(newCount));
                } else {
                    Logger.trace();
                    textTabBadge.setVisibility(View.GONE);
                    Logger.debug(textTabBadge.getVisibility());
                }
            }
        }
    }

    /**
     * Handles hot-feed markers. They are compared only while page 0 is current and are otherwise
     * dropped, so, unlike the new feed, no badge count is kept.
     */
    private final ChildEventListener refreshListener = new ChildEventListener() {
        @Override
        public void onCancelled(@NonNull DatabaseError error) {
            Logger.debug(error.getMessage());
        }

        @Override
        public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
            AutoRefresh newRefTime = snapshot.getValue(AutoRefresh.class);
            if (newRefTime != null) {
                if (newRefTime.getUpdated_time() != null) {
                    if (getCurrentPage() == 0) {
                        refreshIfUpdated(newRefTime.getUpdated_time());
                    }
                }
            }
        }

        @Override
        public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
        }

        @Override
        public void onChildRemoved(@NonNull DataSnapshot snapshot) {
        }

        @Override
        public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
        }
    };

    public static DealsTabFragment newInstance() {
        Bundle args = new Bundle();
        DealsTabFragment fragment = new DealsTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setupView(View v) {
        super.setupView(v);
        // Firebase is connected only when the screen has a tab strip. The posted runnable runs
        // after layout: it makes the strip scrollable and sets each tab view (a child of the tab
        // layout's first child) to wrap its content. A cast that does not match is caught and
        // printed.
        if (tabLayout != null) {
            try {
                connectFirebase();
                tabLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (tabLayout == null) return;
                            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                            final LinearLayout first = (LinearLayout) tabLayout.getChildAt(0);
                            for (int i = 0; i < first.getChildCount(); i++) {
                                LinearLayout child = (LinearLayout) first.getChildAt(i);
                                LinearLayout.LayoutParams layout = (LinearLayout.LayoutParams) child.getLayoutParams();
                                layout.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                                child.setLayoutParams(layout);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Listens to the refresh markers of the hot and the new deals feed
    private void connectFirebase() {
        FirebaseDatabase database = FirebaseDatabase.getInstance("https://app-database.firebasedatabase.example/");
        DatabaseReference ref = database.getReference();
        DatabaseReference newRefreshRef = ref.child("hp_new_refresh");
        DatabaseReference refreshRef = ref.child("hp_refresh");
        this.newRefreshRef = newRefreshRef.child("/deals");
        this.refreshRef = refreshRef.child("/deals");
        // Each query orders children by key and starts at the current time in seconds, so only
        // markers whose key sorts at or after the moment of connection are delivered. onChildAdded
        // fires once for each such existing child and then again for each child added later.
        this.newRefreshRef.orderByKey().startAt(DateFormatter.nowInSeconds()).addChildEventListener(newRefreshListener);
        this.refreshRef.orderByKey().startAt(DateFormatter.nowInSeconds()).addChildEventListener(refreshListener);
    }

    @Override
    public void onShown() {
        // super.onShown must run first, because on the first show it calls createAdapter, which
        // sets the pagerAdapter used below.
        super.onShown();
        if(host!=null) {
            host.setHeaderVisible(true);
            host.setLoading(false);
            ((DealFeedFragment) pagerAdapter.getFragment(viewPager.getCurrentItem())).addDefaultTabListener(this);
        }
    }

    @Override
    public void selectTab(String tabName) {
        // Maps the names to pages 0, 1 and 2, and any other name leaves the page unchanged. In
        // every case this fragment then registers as default-tab listener on whichever page is
        // current.
        switch (tabName){
            case "hot":
                viewPager.setCurrentItem(0);
                break;
            case "new":
                viewPager.setCurrentItem(1);
                break;
            case "discussed":
                viewPager.setCurrentItem(2);
                break;
        }
        ((DealFeedFragment) pagerAdapter.getFragment(viewPager.getCurrentItem())).addDefaultTabListener(this);
    }

    @Override
    public int getCurrentPage() {
        // Returns 0 until the view pager exists, so markers that arrive before set-up are handled
        // as if the hot page were visible.
        if (viewPager == null) {
            return 0;
        } else {
            return viewPager.getCurrentItem();
        }
    }

    //Show the retry banner only if the update is newer than the first loaded deal
    void refreshIfUpdated(String autoRefreshTime) {
        try {
            DealFeedFragment dealFeedFragment = (DealFeedFragment) pagerAdapter.getFragment(getCurrentPage());
            if (dealFeedFragment != null) {
                deals = dealFeedFragment.getDealsList();
            }
            if (!deals.isEmpty()) {
                if (deals.get(0).getCreatedAt() != null) {
                    // Both times are parsed with the ISO date-time format. For example, a marker
                    // five minutes after the first deal's creation shows the button, while an
                    // equal or earlier one does nothing. An empty list, a missing creation time or
                    // an unparsable marker leave the feed alone, and any exception is printed.
                    Date updatedAtDate = DateFormatter.parseDateWithFormat(autoRefreshTime, DateFormatter.isoDateTimeFormat);
                    Date createdAt = DateFormatter.parseDateWithFormat(deals.get(0).getCreatedAt(), DateFormatter.isoDateTimeFormat);

                    if (updatedAtDate != null)
                        if (updatedAtDate.after(createdAt)) {
                            if(dealFeedFragment!=null) dealFeedFragment.showNewDealsButton();
                        }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected DealsPagerAdapter createAdapter() {
        pagerAdapter = new DealsPagerAdapter(this);
        return pagerAdapter;
    }

    void reloadCurrent() {
        try {
            // Forces the feed on the current page to reload; onPageSelected uses this when page 1
            // opens with pending markers.
            DealFeedFragment dealFeedFragment = (DealFeedFragment) pagerAdapter.getFragment(getCurrentPage());
            if (dealFeedFragment != null) dealFeedFragment.forceRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHide() {
        Logger.trace();
        super.onHide();
    }

    @Override
    public void onDismissed(Deals upvoted) {
    }

    /** The default feed was saved in the sort dialog: its tab is shown. */
    @Override
    public void onDataUpdated(String defaultTab) {
        selectTab(defaultTab);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (refreshRef != null) refreshRef.removeEventListener(refreshListener);
        if (newRefreshRef != null) newRefreshRef.removeEventListener(newRefreshListener);
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        //Show vote popup if needed
        ((BaseActivity) requireActivity()).checkConditionToShowVotePopup(this);

        // Opening page 1 with a pending count resets the badge first, then reloads the feed only
        // if a marker time was stored.
        if (position == 1 && newCount > 0) {
            newCount = 0;
            setTabBadge(newCount);

            if (StringUtils.isValidString(updatedTime)) reloadCurrent();
        }

        // For a feed page, the feed's type is passed to the activity as its chat user id, and the
        // feed checks its home tooltip.
        Fragment currentFragment = pagerAdapter.getFragment(position);
        if (currentFragment instanceof DealFeedFragment) {
            ((HomeActivity) requireActivity()).setChatUserId(((DealFeedFragment) currentFragment).feedType);
            ((DealFeedFragment) currentFragment).checkHomeTooltipOnResume();
        }
    }

    @Override
    public ViewBinding getBinding() {
        return viewBinding;
    }

    /**
     * A callback that receives the loaded banner data.
     */
    public interface BannerListener {
        void onBannersLoaded(List<BannerData> bannerData);
    }
}
