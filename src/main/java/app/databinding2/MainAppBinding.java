/*
 * Declares the views of a tabbed screen as final fields that a subclass sets once through the
 * constructor, with no lookups done here. The toolbar is held as its own SettingsToolbarBinding,
 * so its views are reached through mContainedBinding and not as fields of this class.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.util.widget.banners.BannerView;
import com.galroro.util.view.viewpager.FragmentViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Base binding of a tabbed screen under a collapsing app bar with a banner: the toolbar is an
 * included layout. HomeTabsBinding passes the views in this order.
 */
public abstract class MainAppBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final TabLayout tabs;

  /**
   * This field holds a nested binding, not a view, and its views belong to the included toolbar
   * layout.
   */
  @NonNull
  public final SettingsToolbarBinding mContainedBinding;

  @NonNull
  public final FragmentViewPager viewPager;

  /**
   * Parameters follow field order, and each has a distinct type, so a subclass that passes views
   * out of order fails to compile instead of mixing them up.
   */
  protected MainAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinator,
      BannerView bannerView, TabLayout tabs, SettingsToolbarBinding mContainedBinding,
      FragmentViewPager viewPager) {
    // The fields are assigned only after ViewDataBinding's constructor returns, so they are unset
    // during that call.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.bannerView = bannerView;
    this.tabs = tabs;
    this.mContainedBinding = mContainedBinding;
    this.viewPager = viewPager;
  }
}
