/*
 * View binding for the R.layout.line_up_top layout, whose root is a ConstraintLayout with twelve
 * child views. inflate creates the root, adds it to a parent if asked, and passes it to bind. bind
 * looks up each child by id in declaration order and builds the binding only when every one is
 * present. The first missing id ends the search and is reported by its resource name in a
 * NullPointerException.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroro.app.R;
import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.DDImageView;

public final class ProfileEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final DDImageView avatar;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final AppCompatEditText nameInput;

  @NonNull
  public final DDImageView coverImage;

  @NonNull
  public final DDTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final DDTextView priceText;

  @NonNull
  public final AppCompatTextView ratingText;

  @NonNull
  public final DDTextView reviewText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final DDTextView footerLabel;

  private ProfileEditBinding(@NonNull ConstraintLayout root, @NonNull DDImageView avatar,
      @NonNull AppCompatButton saveButton, @NonNull AppCompatEditText nameInput,
      @NonNull DDImageView coverImage, @NonNull DDTextView titleText,
      @NonNull AppCompatTextView subtitleText, @NonNull DDTextView priceText,
      @NonNull AppCompatTextView ratingText, @NonNull DDTextView reviewText,
      @NonNull AppCompatTextView dateText, @NonNull AppCompatTextView footerText,
      @NonNull DDTextView footerLabel) {
    this.root = root;
    this.avatar = avatar;
    this.saveButton = saveButton;
    this.nameInput = nameInput;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.ratingText = ratingText;
    this.reviewText = reviewText;
    this.dateText = dateText;
    this.footerText = footerText;
    this.footerLabel = footerLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the XML root's layout params, and the view is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the new root rather than the parent;
    // attaching is done separately below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.line_up_top, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; the view is appended as the parent's
      // last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEditBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so when a break leaves the block, id names the view that failed.
    // For example, a layout without R.id.cover reaches the throw with id equal to R.id.cover,
    // after avatar, saveButton and nameInput have been found.
    missingId: {
      id = R.id.avatar;
      DDImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // saveButton is filled from R.id.cancelButton; the field names below also follow their own
      // ids, such as reviewText from R.id.save and dateText from R.id.discount.
      id = R.id.cancelButton;
      AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.nameInput;
      AppCompatEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.cover;
      DDImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.title;
      DDTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.price;
      DDTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.rating;
      AppCompatTextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.save;
      DDTextView reviewText = ViewBindings.findChildViewById(rootView, id);
      if (reviewText == null) {
        break missingId;
      }

      id = R.id.discount;
      AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.store;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.viewText;
      DDTextView footerLabel = ViewBindings.findChildViewById(rootView, id);
      if (footerLabel == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The unchecked cast means a root of
      // another type throws ClassCastException instead of the NullPointerException used for
      // missing children.
      return new ProfileEditBinding((ConstraintLayout) rootView, avatar, saveButton, nameInput,
          coverImage, titleText, subtitleText, priceText, ratingText, reviewText, dateText,
          footerText, footerLabel);
    }
    // getResourceName gives the id in package:type/entry form, and that text is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
