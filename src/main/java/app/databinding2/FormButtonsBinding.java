/*
 * Base binding type for a form with two text inputs in two panels, an error text, a footer text,
 * and a row of positive, negative and neutral buttons. A subclass constructor supplies each view
 * once, and the fields stay final afterwards. It declares no variables or binding methods of its
 * own.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.util.widget.DDTextView;

public abstract class FormButtonsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton positiveButton;

  @NonNull
  public final AppCompatButton negativeButton;

  @NonNull
  public final AppCompatButton neutralButton;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final DDTextView footerText;

  @NonNull
  public final AppCompatEditText firstInput;

  @NonNull
  public final AppCompatEditText secondInput;

  @NonNull
  public final DDTextView errorText;

  @NonNull
  public final LinearLayout firstPanel;

  @NonNull
  public final LinearLayout secondPanel;

  /**
   * Parameter order differs from field order: the buttons and buttonRow come first, then the
   * inputs, errorText and panels, with footerText last. Callers pass by position, so swapping two
   * same-typed arguments, such as the two inputs or the two panels, would compile and bind the
   * wrong views.
   */
  protected FormButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton positiveButton, AppCompatButton negativeButton, AppCompatButton neutralButton,
      LinearLayout buttonRow, AppCompatEditText firstInput, AppCompatEditText secondInput,
      DDTextView errorText, LinearLayout firstPanel, LinearLayout secondPanel,
      DDTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.neutralButton = neutralButton;
    this.buttonRow = buttonRow;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.errorText = errorText;
    this.firstPanel = firstPanel;
    this.secondPanel = secondPanel;
    this.footerText = footerText;
  }
}
