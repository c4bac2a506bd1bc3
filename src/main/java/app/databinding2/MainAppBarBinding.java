/*
 * Holds final references to an app bar stack: app bar, collapsing toolbar, coordinator, banner,
 * tab strip and view pager, plus the binding of an included toolbar layout. A subclass passes all
 * of them through the protected constructor, which first gives ViewDataBinding the component, root
 * and observed-field count. appBarBinding is a binding object rather than a view, so its pending
 * work is tracked separately from this binding's.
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

public abstract class MainAppBarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final BannerView banner;
  
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final SettingsToolbarBinding appBarBinding;

  @NonNull
  public final FragmentViewPager viewPager;

  protected MainAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinator,
      BannerView banner, TabLayout tabs, SettingsToolbarBinding appBarBinding,
      FragmentViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.banner = banner;
    this.tabs = tabs;
    this.appBarBinding = appBarBinding;
    this.viewPager = viewPager;
  }
}
