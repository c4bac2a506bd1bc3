/*
 * Holds two frame containers, their text labels and two divider views for a layout bound through
 * the data binding library. The class is abstract. Its protected constructor, called by a concrete
 * binding, passes the library arguments to ViewDataBinding and stores each view in a final field.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DualFrameBinding extends ViewDataBinding {

  @NonNull
  public final View startDivider;

  @NonNull
  public final View endDivider;

  @NonNull
  public final FrameLayout frameFirst;

  @NonNull
  public final FrameLayout frameSecond;

  @NonNull
  public final AppCompatTextView textFirst;

  @NonNull
  public final AppCompatTextView textSecond;

  protected DualFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View startDivider, View endDivider, FrameLayout frameFirst, FrameLayout frameSecond,
      AppCompatTextView textFirst, AppCompatTextView textSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startDivider = startDivider;
    this.endDivider = endDivider;
    this.frameFirst = frameFirst;
    this.frameSecond = frameSecond;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }
}
