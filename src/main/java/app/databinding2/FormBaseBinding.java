/*
 * Abstract base for a form layout's binding. It declares close and clear images, an input field
 * and its wrapping layout, title and subtitle texts, a logo, a card, a list and three text views
 * as public final fields. A subclass fills all of them in a single call to the protected
 * constructor. The class has no binding logic of its own; dirty tracking and rebinding are left to
 * subclasses such as FormScrollBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FormBaseBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView closeImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton submitButton;

  /**
   * A TextInputEditText held separately from inputLayout, the TextInputLayout that wraps it.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputEdit;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView clearImage;

  @NonNull
  public final com.galroro.util.view.DDImageView logoImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView subtitleText;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cardView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView itemList;

  @NonNull
  public final com.galroro.app.util.widget.DDTextView nameText;

  @NonNull
  public final com.galroro.app.util.widget.DDTextView emailText;

  @NonNull
  public final com.galroro.app.util.widget.DDTextView messageText;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayout;

  /**
   * Arguments are stored in the order they are declared, and the subclass decides which view goes
   * to each parameter; _localFieldCount goes straight to ViewDataBinding to size its
   * observed-field tracking.
   */
  protected FormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView closeImage,
      androidx.appcompat.widget.AppCompatButton submitButton,
      com.google.android.material.textfield.TextInputEditText inputEdit,
      androidx.appcompat.widget.AppCompatImageView clearImage, com.galroro.util.view.DDImageView logoImage,
      androidx.appcompat.widget.AppCompatTextView titleText,
      androidx.appcompat.widget.AppCompatTextView subtitleText,
      com.google.android.material.card.MaterialCardView cardView,
      androidx.recyclerview.widget.RecyclerView itemList,
      com.galroro.app.util.widget.DDTextView nameText,
      com.galroro.app.util.widget.DDTextView emailText,
      com.galroro.app.util.widget.DDTextView messageText,
      com.google.android.material.textfield.TextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.submitButton = submitButton;
    this.inputEdit = inputEdit;
    this.clearImage = clearImage;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.cardView = cardView;
    this.itemList = itemList;
    this.nameText = nameText;
    this.emailText = emailText;
    this.messageText = messageText;
    this.inputLayout = inputLayout;
  }
}
