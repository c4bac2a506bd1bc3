/*
 * Declares typed view fields for a form screen: a name input and its layout, three cards, two
 * radio buttons, two checkboxes, an icon, a slider with its label, two buttons, help text and a
 * nested toolbar binding. The class is abstract, so a concrete subclass locates the views and
 * passes them to the protected constructor, which stores each one in a final field. The
 * ViewDataBinding base receives the binding component, the root view and the local field count,
 * and it handles scheduling and running rebinds.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.util.widget.CardLinearLayout;
import com.galroro.util.view.SeekBarWithIntervals;
import com.galroro.util.view.TextViewCompatTint;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormBinding5 extends ViewDataBinding {
  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TableRow rowContainer;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final CardLinearLayout firstCard;

  @NonNull
  public final CardLinearLayout secondCard;

  @NonNull
  public final CardLinearLayout thirdCard;

  @NonNull
  public final AppCompatRadioButton firstRadio;

  @NonNull
  public final AppCompatCheckBox firstCheck;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatRadioButton secondRadio;

  @NonNull
  public final AppCompatCheckBox secondCheck;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final RelativeLayout sliderLayout;

  @NonNull
  public final SeekBarWithIntervals seekBar;

  @NonNull
  public final TextViewCompatTint tintLabel;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatTextView helpText;

  /**
   * This field holds the binding of a nested layout rather than a view, so the toolbar's own views
   * are reached through it.
   */
  @NonNull
  public final SettingsToolbarBinding toolbarBinding;

  /**
   * Arguments are stored in declaration order. Several adjacent parameters share a type, such as
   * the three CardLinearLayout cards or the two buttons, so passing them in the wrong order would
   * still compile; a subclass must follow this exact parameter order.
   */
  protected FormBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText nameInput, TextInputLayout nameLayout, TableRow rowContainer,
      AppCompatButton submitButton, CardLinearLayout firstCard, CardLinearLayout secondCard,
      CardLinearLayout thirdCard, AppCompatRadioButton firstRadio, AppCompatCheckBox firstCheck,
      AppCompatImageView icon, AppCompatRadioButton secondRadio, AppCompatCheckBox secondCheck,
      LinearLayout optionsLayout, RelativeLayout sliderLayout, SeekBarWithIntervals seekBar,
      TextViewCompatTint tintLabel, AppCompatButton cancelButton, AppCompatTextView helpText,
      SettingsToolbarBinding toolbarBinding) {
    // _localFieldCount goes straight to the base class, which uses it to size its tracking of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    // There is no null check here even though the fields are marked @NonNull, so the subclass must
    // supply every view.
    this.nameInput = nameInput;
    this.nameLayout = nameLayout;
    this.rowContainer = rowContainer;
    this.submitButton = submitButton;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
    this.firstRadio = firstRadio;
    this.firstCheck = firstCheck;
    this.icon = icon;
    this.secondRadio = secondRadio;
    this.secondCheck = secondCheck;
    this.optionsLayout = optionsLayout;
    this.sliderLayout = sliderLayout;
    this.seekBar = seekBar;
    this.tintLabel = tintLabel;
    this.cancelButton = cancelButton;
    this.helpText = helpText;
    // Keeping the nested binding lets callers reach the toolbar's views through this object
    // without a second bind call.
    this.toolbarBinding = toolbarBinding;
  }
}
