/*
 * Supplies the five search pages: deals, coupons, forum discussions, groups and popular stores,
 * each with its tab title. Both switches use the same index order, which
 * SearchActivity.sendQueryToFragment relies on when it casts each page. Each fragment is created
 * with a search-specific string argument.
 */
package com.galroro.app.search;

import com.galroro.app.R;
import app.coupons.CouponSearchFragment;
import app.groups.list.GroupListFragment;
import app.deals.feed.DealFeedFragment;
import app.profile.fragments.RecommendedStoresFragment;
import app.recentposts.TopicDiscussionFragment;
import app.ui.base.BaseFragment;
import pager.BasePagerAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import logging.Logger;

class SearchPagerAdapter extends BasePagerAdapter {

  SearchPagerAdapter(AppCompatActivity activity) {
    super(activity);
  }

  @Override protected int getTitleRes(int position) {
    Logger.d("Get Title for position : " + position);
    // Stays 0 for any position outside 0 to 4, so only those five indices get a title.
    int id = 0;
    switch (position) {
      case 0:
        id = R.string.title_deal_feed;
        break;
      case 1:
        id = R.string.title_coupons;
        break;
      case 2:
        id = R.string.title_forums;
        break;
      case 3:
        id = R.string.title_groups;
        break;
      case 4:
        id = R.string.title_popular_stores;
        break;
    }
    return id;
  }

  @Override protected String getTitleText(int position) {
    return null;
  }

  @Override public Fragment createFragment(int position) {
    // Any index other than 0 to 4, including -1, falls through and returns null; SearchActivity
    // checks for a null fragment before sending a query.
    BaseFragment fragment = null;
    switch (position) {
      case -1:
        fragment = null;
        break;
      case 0:
        fragment = DealFeedFragment.create("searchDeals", null, 0, false);
        break;
      case 1:
        fragment = CouponSearchFragment.newInstance("searchCoupons");
        break;
      case 2:
        fragment = TopicDiscussionFragment.newInstance("searchDiscussion");
        break;
      case 3:
        fragment = GroupListFragment.newInstance("search_groups", false, null, null);
        break;
      case 4:
        fragment = RecommendedStoresFragment.newInstance(0, "SEARCH_STORES");
        break;
    }
    return fragment;
  }

  @Override public int getCount() {
    // Fixed at five pages; it must stay in step with the cases in both switches above and with the
    // offscreen limit set in SearchActivity.
    return 5;
  }
}
