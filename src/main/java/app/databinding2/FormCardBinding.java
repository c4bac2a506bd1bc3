/*
 * Holds final references to the ten views of a form card layout, including an input field with its
 * wrapping layout, two icons, a title and a submit button. The protected constructor stores them
 * after ViewDataBinding receives the component, root and observed-field count. The static bind
 * methods attach a binding to a view that is already inflated rather than inflating one. They go
 * through ViewDataBinding's bind with the layout_form_card resource.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final AppCompatImageView leadingIcon;

  @NonNull
  public final AppCompatImageView trailingIcon;

  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final AppCompatTextView titleText;

  protected FormCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton submitButton, MaterialCardView card, TextInputEditText inputField,
      TextInputLayout inputLayout, AppCompatImageView leadingIcon, AppCompatImageView trailingIcon,
      LinearLayout actionRow, ConstraintLayout contentLayout, ConstraintLayout headerLayout,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.card = card;
    this.inputField = inputField;
    this.inputLayout = inputLayout;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.actionRow = actionRow;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
  }

  public static FormCardBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout resource so the base class can build the binding that belongs to it, then
    // casts the result to FormCardBinding. This overload is deprecated in favour of the
    // one-argument form.
    return (FormCardBinding)bind(component, view, R.layout.layout_form_card);
  }
}
