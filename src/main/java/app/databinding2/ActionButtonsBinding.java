/*
 * Gives the item_flexible_error layout a binding type that holds only its root, and looks up that
 * binding for a view that is already inflated.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the item_flexible_error layout, the error row shown in a list; it binds no view
 * besides its root.
 */
public abstract class ActionButtonsBinding extends ViewDataBinding {

  /**
   * Forwards the component, the root and the count of observed fields to ViewDataBinding, since
   * there are no child views to store.
   */
  protected ActionButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The binding of an item_flexible_error root already in a view tree, made from the layout tag
   * on the view.
   */
  @NonNull
  public static ActionButtonsBinding bindView(@NonNull View view) {
    // DataBindingUtil.bind returns the binding that matches the layout tag on the view, and the
    // cast throws ClassCastException if that binding is of another type.
    return (ActionButtonsBinding) DataBindingUtil.bind(view);
  }
}
