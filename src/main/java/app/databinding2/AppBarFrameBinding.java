/*
 * Base binding type holding typed references to an app bar, its toolbar, a divider and two frame
 * layouts. A subclass constructor fills them once, and they are never reassigned.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarFrameBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout leftFrame;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout rightFrame;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Argument order puts the two frames before the toolbar and the divider last, unlike the field
   * order. Subclasses pass views by position, so they must follow this parameter order.
   */
  protected AppBarFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FrameLayout leftFrame, FrameLayout rightFrame, Toolbar toolbar,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.toolbar = toolbar;
    this.divider = divider;
  }
}
