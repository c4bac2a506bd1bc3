/*
 * Abstract base holding typed references to the main screen's views as public final fields. A
 * concrete subclass such as HomeScreenBinding resolves the views and passes them up through the
 * one constructor. Each field is assigned exactly once there. Some parameters share a type (two
 * ComposeView, two LinearLayout), so the compiler cannot catch a swapped argument, and subclasses
 * must keep the exact parameter order.
 */
package app.databinding2;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.galroro.app.util.widget.banners.BannerView;
import com.galroro.util.bottomnavigationview.AHBottomNavigation;
import com.galroro.util.view.viewpager.FragmentViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class MainScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final AHBottomNavigation bottomNavigation;

  @NonNull
  public final MaterialButton materialButton;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * composeView and secondComposeView have the same type; only the constructor's argument order
   * tells them apart.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ComposeView secondComposeView;

  /**
   * HomeScreenBinding fills this from slot 0 of its bindings array, the one slot with no id in its
   * viewIdMap.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * linearLayout and secondLinearLayout are both LinearLayout, so a swapped argument compiles
   * without error.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final FragmentViewPager viewPager;

  /**
   * _localFieldCount tells the ViewDataBinding base how many observable local fields to track;
   * HomeScreenBinding passes 0.
   */
  protected MainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, BannerView bannerView, AHBottomNavigation bottomNavigation,
      MaterialButton materialButton, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout coordinatorLayout, ComposeView composeView, ComposeView secondComposeView,
      DrawerLayout drawerLayout, FloatingActionButton fab, LinearLayout linearLayout, ChipGroup chipGroup,
      HorizontalScrollView horizontalScrollView, Toolbar toolbar, LinearLayout secondLinearLayout,
      FragmentViewPager viewPager) {
    // The base constructor must run first. Each assignment after it copies its argument unchanged,
    // with no null check here.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bannerView = bannerView;
    this.bottomNavigation = bottomNavigation;
    this.materialButton = materialButton;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.composeView = composeView;
    this.secondComposeView = secondComposeView;
    this.drawerLayout = drawerLayout;
    this.fab = fab;
    this.linearLayout = linearLayout;
    this.chipGroup = chipGroup;
    this.horizontalScrollView = horizontalScrollView;
    this.toolbar = toolbar;
    this.secondLinearLayout = secondLinearLayout;
    this.viewPager = viewPager;
  }
}
