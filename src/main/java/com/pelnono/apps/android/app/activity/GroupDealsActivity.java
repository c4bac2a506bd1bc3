/*
 * Configures BaseGroupActivity for a group's deals. It supplies the analytics context, the
 * columns, icons and plurals for the deal and voucher counts, the pager fragment tag, and a
 * GroupDealsFragment built from the group id, tab and history flag. start() launches it with
 * order_by set to 0, and getOrderType maps an order_by of 1 to order type 1 and anything else, or
 * a missing key, to 0.
 */
package com.pelnono.apps.android.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import analytics.AnalyticsTracker;

import common.AnalyticsConfigFactory;
import common.BaseGroupActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import groups.GroupDealsFragment;

import injection.HasFragmentInjector;

import javax.inject.Inject;

import kotlin.Pair;

import com.pelnono.analytics.model.OcularContext;

import ru.pepper.R;

import injection.ActivityInjector;

import shared.ViewModelBinder;

import viewmodel.ActivityViewModel;

public class GroupDealsActivity extends BaseGroupActivity implements HasFragmentInjector {

  @Inject public DispatchingAndroidInjector<Object> injector;
  @Inject public ViewModelProvider.Factory viewModelFactory;

  /**
   * The tracking context carries groupId from the base class.
   */
  @Override public OcularContext.Builder createTrackingBuilder() {
    OcularContext.Builder builder = AnalyticsConfigFactory.create("screen_name", "group");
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
  public void onResume() {
    super.onResume();
    AnalyticsTracker.trackScreen(this, "group");
  }

  public static void start(Activity activity, long groupId, boolean historyItemNeeded) {
    Intent intent = new Intent(activity, GroupDealsActivity.class);
    intent.putExtra("ru.pepper.extra:group_", groupId);
    // order_by is fixed at 0 for this entry point.
    intent.putExtra("ru.pepper.extra:order_by", 0);
    intent.putExtra("ru.pepper.extra:history_item_needed", historyItemNeeded);

    activity.startActivity(intent);
  }

  @Override
  public String getViewPagerFragmentTag() {
    return "GroupDealViewPagerFragment";
  }

  @Override
  public int getOrderType(Bundle arguments) {
    // Only an order_by of exactly 1 selects order type 1; a missing key, 0 or any other value
    // gives 0. Example: 2 gives 0.
    return arguments.containsKey("ru.pepper.extra:order_by")
        && (arguments.getInt("ru.pepper.extra:order_by") == 1) ?
        1 : 0;
  }

  /**
   * Vouchers are the secondary count and deals the primary, each with its own groups column, icon
   * and plural.
   */
  @Override
  public String getSecondaryCountColumn() {
    return "groups_active_voucher_count";
  }

  @Override
  public int getSecondaryCountIcon() {
    return R.drawable.ic_voucher_16dp;
  }

  @Override
  public int getSecondaryCountPlural() {
    return R.plurals.merchant_deal_group_vouchers;
  }

  @Override
  public String getPrimaryCountColumn() {
    return "groups_active_deal_count";
  }

  @Override
  public int getPrimaryCountIcon() {
    return R.drawable.ic_deal_16dp;
  }

  @Override
  public int getPrimaryCountPlural() {
    return R.plurals.merchant_deal_group_deals;
  }

  /**
   * The group id, tab and history flag are stored as the new fragment's arguments.
   */
  @Override
  public Fragment createFragment(long groupId, int tab, boolean historyItemNeeded) {
    Fragment fragment = new GroupDealsFragment();

    fragment.setArguments(BundleKt.bundleOf(new Pair<>("arg:group_id", groupId),
        new Pair<>("arg:selected_tab", tab),
        new Pair<>("arg:history_item_needed", historyItemNeeded)));

    return fragment;
  }
}
