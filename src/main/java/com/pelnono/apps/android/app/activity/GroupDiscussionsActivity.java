/*
 * Configures BaseGroupActivity for a group's discussions: the analytics context, the thread and
 * comment count columns with their icons and plurals, the pager fragment tag, and a
 * GroupDiscussionsFragment built from the group id, tab and history flag. Unlike the deals
 * variant, getOrderType maps an order_by of 2 to order type 1.
 */
package com.pelnono.apps.android.app.activity;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import analytics.AnalyticsTracker;

import common.AnalyticsConfigFactory;
import common.BaseGroupActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import groups.GroupDiscussionsFragment;

import injection.HasFragmentInjector;

import javax.inject.Inject;

import kotlin.Pair;

import com.pelnono.analytics.model.OcularContext;

import ru.pepper.R;

import injection.ActivityInjector;

import shared.ViewModelBinder;

import viewmodel.ActivityViewModel;

public class GroupDiscussionsActivity extends BaseGroupActivity implements HasFragmentInjector {

  @Inject public DispatchingAndroidInjector<Object> injector;
  @Inject public ViewModelProvider.Factory viewModelFactory;

  /**
   * Tracking uses the group_discussions screen name, the same name onResume passes to trackScreen,
   * and carries groupId.
   */
  @Override public OcularContext.Builder createTrackingBuilder() {
    OcularContext.Builder builder = AnalyticsConfigFactory.create("screen_name", "group_discussions");
    builder.addParameter("group_id", groupId);
    return builder;
  }

  @Override public OcularContext getTrackingEvent() {
    return createTrackingBuilder().build();
  }

  @Override public AndroidInjector<Object> androidInjector() {
    return injector;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Injection comes before super.onCreate, so injected fields exist during the base setup.
    ActivityInjector.inject(this);

    super.onCreate(savedInstanceState);
    ViewModelBinder.bind(this, new ViewModelProvider(this, viewModelFactory).get(ActivityViewModel.class));
  }

  @Override
  public String getViewPagerFragmentTag() {
    return "GroupDiscussionViewPagerFragment";
  }


  @Override
  public int getOrderType(Bundle arguments) {
    // Only an order_by of exactly 2 yields 1; a missing key or any other value yields 0, so an
    // order_by of 1 gives 0 here.
    return arguments.containsKey("ru.pepper.extra:order_by")
        && (arguments.getInt("ru.pepper.extra:order_by")
        == 2) ?
        1 : 0;
  }

  /**
   * Comments are the secondary count and threads the primary.
   */
  @Override
  public String getSecondaryCountColumn() {
    return "groups_comment_count";
  }

  @Override
  public int getSecondaryCountIcon() {
    return R.drawable.ic_comment_16dp;
  }

  @Override
  public int getSecondaryCountPlural() {
    return R.plurals.merchant_discussion_group_comments;
  }

  @Override
  public String getPrimaryCountColumn() {
    return "groups_thread_count";
  }



  @Override
  public int getPrimaryCountIcon() {
    return R.drawable.ic_discussion_16dp;
  }

  @Override
  public int getPrimaryCountPlural() {
    return R.plurals.merchant_discussion_group_discussions;
  }



  @Override
  public void onResume() {
    super.onResume();
    AnalyticsTracker.trackScreen(this, "group_discussions");
  }

  @Override
  public Fragment createFragment(long groupId, int tab, boolean historyItemNeeded) {
    Fragment fragment = new GroupDiscussionsFragment();

    // The keys match the deals variant; only the order of the pairs differs, which does not matter
    // in a Bundle.
    fragment.setArguments(BundleKt.bundleOf(new Pair<>("arg:group_id", groupId),
        new Pair<>("arg:history_item_needed", historyItemNeeded),
        new Pair<>("arg:selected_tab", tab)));


    return fragment;
  }
}
