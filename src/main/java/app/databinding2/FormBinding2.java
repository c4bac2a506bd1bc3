/*
 * Abstract base that keeps typed references to a form's two buttons, its email and password
 * inputs, button bar, root ConstraintLayout, status text and an included toolbar binding. A
 * subclass such as ToolbarFormBinding locates these and passes them in. The constructor hands the
 * binding component, root and local field count to ViewDataBinding before storing each reference.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.util.widget.DDTextView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FormBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final LinearLayout buttonBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * toolbarInclude is a nested binding, not a view. ToolbarFormBinding registers it as a contained
   * binding so that its changes and pending bindings are handled together with the parent's.
   */
  @NonNull
  public final SettingsToolbarBinding toolbarInclude;

  @NonNull
  public final DDTextView statusText;

  protected FormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton primaryButton, AppCompatButton secondaryButton, TextInputEditText emailInput,
      TextInputEditText passwordInput, LinearLayout buttonBar, ConstraintLayout rootLayout,
      SettingsToolbarBinding toolbarInclude, DDTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.buttonBar = buttonBar;
    this.rootLayout = rootLayout;
    this.toolbarInclude = toolbarInclude;
    this.statusText = statusText;
  }
}
