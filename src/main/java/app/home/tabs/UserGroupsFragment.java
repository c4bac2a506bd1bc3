/*
 * Shows a user's groups in two tabs, a discovery list and a subscribed-groups list, built from the
 * user id passed in the arguments. The tab list is filled when the arguments arrive and handed to
 * the adapter when the base class first creates it. The host's loading flag follows the
 * create-group permission that the lists report. It is cleared when the activity returns with
 * request code 501, while a result with request code 234 asks each list page to update one group.
 */
package app.home.tabs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import app.groups.list2.GroupsFragment;
import app.groups.list.GroupListFragment;
import app.groups.pager.GroupTab;
import app.groups.pager.GroupsPagerAdapter;
import app.util.StringUtils;
import logging.Logger;

import com.galroro.R;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

public class UserGroupsFragment extends TabPagerFragment<GroupsPagerAdapter>
        implements GroupListFragment.GroupCallback {

    private String userId;
    /**
     * Filled in onArgumentsReceived; it must be complete before the first onShown, when
     * createAdapter hands it to the adapter.
     */
    private List<GroupTab> tabs = new ArrayList<>();
    private boolean subscribed;

    private void loadGroupTabs() {
        tabs.add(new GroupTab(GroupsFragment.newInstance(this), "allSystemGroups", R.string.discover));
        tabs.add(new GroupTab(GroupListFragment.newInstance("subscribedGroups", false, userId, this), "subscribedGroups", R.string.my_groups));
    }


    @Override
    protected void onArgumentsReceived(Bundle bundle) {
        super.onArgumentsReceived(bundle);
        // newInstance stores user_id as text, so 42 becomes "42"; a missing key gives null.
        userId = bundle.getString("user_id", null);
        loadGroupTabs();
    }

    public static UserGroupsFragment newInstance(int userId) {
        Bundle args = new Bundle();
        UserGroupsFragment fragment = new UserGroupsFragment();
        args.putString("user_id", String.valueOf(userId));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setupView(View v) {
        super.setupView(v);
        // The strip becomes scrollable only with more than three tabs, so with the two tabs built
        // here it stays fixed.
        if (tabs.size() > 3 && tabLayout != null) tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    @Override
    public void onShown() {
        super.onShown();
        if(host!=null) {
            host.setHeaderVisible(false);
            // Re-applies the last permission reported by setCreateGroupAllowed each time the tab
            // is shown.
            host.setLoading(subscribed);
        }
    }

    public void onRefreshRequested() {

    }

    @Override
    public void onGroupRemoved(String groupId) {

    }

    @Override
    protected GroupsPagerAdapter createAdapter() {
        return new GroupsPagerAdapter(this, tabs);
    }

    @Override
    public void setHasGroup(boolean hasGroup) {

    }

    @Override
    public void setCreateGroupAllowed(boolean allowed) {
        // With no host, the value is not stored either, so a later onShown uses the previous flag.
        if (host == null) return;
        subscribed = allowed;
        host.setLoading(allowed);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 501 clears the loading flag and refreshes the lists at indices 0 and 1; any
        // exception is recorded and swallowed.
        if (requestCode == 501 && resultCode == Activity.RESULT_OK) {
            if (host != null) {
                subscribed = false;
                host.setLoading(false);
            }
            try {
                // Index 0 is the Discover tab, a GroupsFragment, so it is refreshed only when it
                // is a GroupListFragment.
                Fragment subscribedFragment = adapter.getFragment(0);
                if (subscribedFragment instanceof GroupListFragment) {
                    ((GroupListFragment) subscribedFragment).onRefresh();
                }
                // The page at index 1 is cast directly; a page of another type throws, and the
                // catch below records it.
                GroupListFragment allGroupsFragment = (GroupListFragment) adapter.getFragment(1);

                if (allGroupsFragment != null) {
                    allGroupsFragment.onRefresh();
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
        } else if (requestCode == 234 && resultCode == Activity.RESULT_OK) {
            try {
                String action = null, slug = null;
                // When the extras exist, a missing key gives an empty string; without extras both
                // values stay null.
                if (data != null && data.getExtras() != null) {
                    action = data.getExtras().getString("type", "");
                    slug = data.getExtras().getString("permalink", "");
                }
                // A blank action ends the handling. Otherwise every page that is a
                // GroupListFragment is told to update the group with that permalink.
                if (StringUtils.isBlank(action)) return;
                int count = this.adapter.getCount();
                for (int i = 0; i < count; i++) {
                    Fragment f = adapter.getFragment(i);
                    if (f instanceof GroupListFragment) {
                        Logger.trace();
                        ((GroupListFragment) f).updateGroupInList(slug);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public ViewBinding getBinding() {
        return viewBinding;
    }
}
