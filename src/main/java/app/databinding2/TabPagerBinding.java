/*
 * Holds typed references to a coordinator layout, its tab strip and a fragment pager. A subclass
 * passes them to the protected constructor, which sets each public final field once after the
 * parent ViewDataBinding receives the component, root and observed-field count.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.galroro.util.view.viewpager.FragmentViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final FragmentViewPager pager;

  protected TabPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinator, TabLayout tabs,
      FragmentViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.tabs = tabs;
    this.pager = pager;
  }
}
