/*
 * Typed holder for a checkbox row that exposes the check box and its label, with static helpers
 * that attach an existing view to this binding through the data binding library for the
 * layout_store_checkbox layout.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CheckItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatTextView labelText;

  protected CheckItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox, AppCompatTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.labelText = labelText;
  }

  /**
   * Binds with the app-wide default component, so callers only need the view; the work is
   * delegated to bind below.
   */
  public static CheckItemBinding bindView(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library finds or builds the binding for this view and layout, and the result is cast to
    // CheckItemBinding.
    return (CheckItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_store_checkbox);
  }
}
