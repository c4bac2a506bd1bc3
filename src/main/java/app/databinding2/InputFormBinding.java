/*
 * Gives the layout_add_referral layout a binding type with no view fields; its constructor only
 * forwards to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the layout_add_referral layout, included in the referral screen; it binds no
 * view besides its root.
 */
public abstract class InputFormBinding extends ViewDataBinding {

  protected InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
