/*
 * Stores a frame layout, a coordinator layout and the binding of an included toolbar layout in
 * final fields, filled by a subclass such as ToolbarLayoutBinding. Because appBarBinding is itself
 * a binding, that subclass forwards invalidation, pending checks and execution to it.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentCoordinatorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final SettingsToolbarBinding appBarBinding;

  protected ContentCoordinatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, CoordinatorLayout coordinator, SettingsToolbarBinding appBarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.coordinator = coordinator;
    this.appBarBinding = appBarBinding;
  }
}
