/*
 * Abstract holder for a table-row form layout. It exposes two sets of a button, an input layout
 * and an edit text, plus a labelled spinner and a relative container, as final fields. A concrete
 * subclass finds the views and passes them to the protected constructor, which hands the
 * component, root and local field count to ViewDataBinding and stores each view.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.galroro.util.view.LabelledSpinner;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormRowBinding extends ViewDataBinding {
  @NonNull
  public final TableRow row;

  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final TextInputLayout firstLayout;

  @NonNull
  public final TextInputEditText firstInput;

  @NonNull
  public final LabelledSpinner spinner;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final TextInputEditText secondInput;

  @NonNull
  public final TextInputLayout secondLayout;

  /**
   * The parameter order is not symmetric: firstLayout comes before firstInput, but secondInput
   * comes before secondLayout. Callers must match this exact order, because swapping two arguments
   * of the same type still compiles.
   */
  protected FormRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TableRow row, AppCompatButton firstButton, TextInputLayout firstLayout,
      TextInputEditText firstInput, LabelledSpinner spinner, RelativeLayout container,
      AppCompatButton secondButton, TextInputEditText secondInput, TextInputLayout secondLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.row = row;
    this.firstButton = firstButton;
    this.firstLayout = firstLayout;
    this.firstInput = firstInput;
    this.spinner = spinner;
    this.container = container;
    this.secondButton = secondButton;
    this.secondInput = secondInput;
    this.secondLayout = secondLayout;
  }
}
