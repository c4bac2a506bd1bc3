/*
 * Declares a data-binding class for a card layout with one image and three text views. A concrete
 * subclass passes those views to the constructor. The static bind methods attach an already
 * inflated view of layout_card_text and return it as this type.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CardTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView primaryText;

  @NonNull
  public final AppCompatTextView secondaryText;

  @NonNull
  public final AppCompatTextView tertiaryText;

  protected CardTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView primaryText, AppCompatTextView secondaryText,
      AppCompatTextView tertiaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
  }

  /**
   * Delegates with whatever component DataBindingUtil currently holds as its default.
   */
  public static CardTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the view's layout yields a binding whose class is not
    // a CardTextBinding.
    return (CardTextBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_card_text);
  }
}
