/*
 * Shows the groups another user has joined as a single-tab pager. getIntentData keeps the user id.
 * onCreate adds one tab that lists that user's groups and tells the adapter to refresh.
 */
package com.galroro.app.profile.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import com.galroro.app.R;
import com.galroro.app.common.activities.BasePagerActivity;

import java.util.ArrayList;
import java.util.List;

import app.groups.pager.GroupTab;
import app.groups.pager.GroupsPagerAdapter;

import app.groups.list.GroupListFragment;

public class UserProfileGroupsActivity extends BasePagerActivity<GroupsPagerAdapter> {

	private String userId;
	/**
	 * The same list is handed to the adapter in createPagerAdapter, so tabs added later show up
	 * after notifyDataSetChanged.
	 */
	private List<GroupTab> groups = new ArrayList<>();

	@Override
	protected void getIntentData(Intent intent) {
		super.getIntentData(intent);
		if (intent.getExtras() != null) {
			userId = intent.getExtras().getString("user_id", null);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setToolbarWithoutLogo(toolbar, getString(R.string.other_groups_joined), true);

		groups.add(new GroupTab(GroupListFragment.newInstance("otherSubscribedGroups", false, userId, null),
				"otherSubscribedGroups", R.string.groups_other_subscribed));
		// Needed because the tab is added after the adapter was built from the list.
		pagerAdapter.notifyDataSetChanged();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns true without inflating any menu items.
		return true;
	}

	@Override
	protected GroupsPagerAdapter createPagerAdapter() {
		return new GroupsPagerAdapter(this, groups);
	}
}
