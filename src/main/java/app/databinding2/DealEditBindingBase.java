/*
 * Holds final references to the views of an editing form so callers can reach them without
 * lookups. These include text inputs with their layouts, two cards, a checkbox, two buttons, a
 * formatting toolbar, a spinner and a nested TextInputBinding. A subclass constructor supplies
 * every reference already resolved and passes the observed-field count through to ViewDataBinding.
 * Rebinding, dirty tracking and variable handling are left to subclasses.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.util.widget.HtmlTextView;
import com.galroro.editor.aztec.editor.toolbar.AztecToolbar;
import com.galroro.util.view.LabelledSpinner;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DealEditBindingBase extends ViewDataBinding {
  @NonNull
  public final TableRow row;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final TextInputEditText titleInput;

  @NonNull
  public final TextInputLayout titleLayout;

  @NonNull
  public final AztecToolbar editorToolbar;

  @NonNull
  public final LabelledSpinner categorySpinner;

  /**
   * A nested binding object for an included layout rather than a view; its own views are reached
   * through it.
   */
  @NonNull
  public final TextInputBinding innerBinding;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final HtmlTextView descriptionView;

  @NonNull
  public final View divider;

  /**
   * Fields are assigned in parameter order, so a subclass must pass views in exactly this
   * sequence. The two AppCompatButton and two CardView parameters share types, so swapping either
   * pair still compiles but fills the wrong fields.
   */
  protected DealEditBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TableRow row, AppCompatButton submitButton, CardView firstCard, CardView secondCard,
      AppCompatCheckBox checkbox, TextInputEditText titleInput, TextInputLayout titleLayout,
      AztecToolbar editorToolbar, LabelledSpinner categorySpinner, TextInputBinding innerBinding,
      RelativeLayout rootLayout, AppCompatButton actionButton, HtmlTextView descriptionView,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.row = row;
    this.submitButton = submitButton;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.checkbox = checkbox;
    this.titleInput = titleInput;
    this.titleLayout = titleLayout;
    this.editorToolbar = editorToolbar;
    this.categorySpinner = categorySpinner;
    this.innerBinding = innerBinding;
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.descriptionView = descriptionView;
    this.divider = divider;
  }
}
