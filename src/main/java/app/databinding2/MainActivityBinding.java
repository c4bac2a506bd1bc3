/*
 * Holds the views of the activity container layout (app bar, toolbar, coordinator and frame
 * container) plus the binding of an included layout. It also offers static factories that inflate
 * that layout into a new binding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class MainActivityBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FloatingButtonBinding toolbarBinding;

  @NonNull
  public final Toolbar toolbar;

  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FrameLayout container, CoordinatorLayout coordinator,
      FloatingButtonBinding toolbarBinding, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.container = container;
    this.coordinator = coordinator;
    this.toolbarBinding = toolbarBinding;
    this.toolbar = toolbar;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component, which stays null unless one was installed
    // through DataBindingUtil.setDefaultComponent.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object componentObj) {
    // Inflates with no parent and attachToParent false, so the root of the returned binding is
    // detached; the caller must add getRoot() to a window or view group itself.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, com.galroro.network.R.layout.activity_container_layout, null, false, componentObj);
  }


}
