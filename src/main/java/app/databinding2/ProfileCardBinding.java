/*
 * Wraps an already inflated profile card so its eleven child views can be used as typed fields.
 * Only bind is offered. It looks each child up by id in a fixed order and throws an exception
 * naming the first id it cannot find. When all eleven are present, it casts the root to
 * CardLinearLayout and passes them to the private constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroro.app.util.widget.CardLinearLayout;
import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.CircularImageView;
import com.galroro.util.view.TextViewCompatTint;
import com.galroro.util.view.TextViewRichDrawable;

public final class ProfileCardBinding implements ViewBinding {
  @NonNull
  private final CardLinearLayout rootView;

  @NonNull
  public final CircularImageView avatar;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView leadingIcon;

  @NonNull
  public final DDTextView primaryText;

  @NonNull
  public final DDTextView secondaryText;

  @NonNull
  public final DDTextView detailText;

  @NonNull
  public final DDTextView footerText;

  @NonNull
  public final AppCompatImageView trailingIcon;

  @NonNull
  public final TextViewRichDrawable richLabel;

  @NonNull
  public final TextViewCompatTint titleText;

  @NonNull
  public final TextViewCompatTint tintedLabel;

  /**
   * The parameter order differs from the field declaration order. The single call at the end of
   * bind must match it position by position. The compiler cannot catch a swap between titleText
   * and tintedLabel, which share a type, or among the four DDTextView arguments.
   */
  private ProfileCardBinding(@NonNull CardLinearLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView leadingIcon, @NonNull CircularImageView avatar,
      @NonNull AppCompatImageView trailingIcon, @NonNull TextViewCompatTint titleText,
      @NonNull DDTextView primaryText, @NonNull DDTextView secondaryText,
      @NonNull TextViewRichDrawable richLabel, @NonNull TextViewCompatTint tintedLabel,
      @NonNull DDTextView detailText, @NonNull DDTextView footerText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.divider = divider;
    this.leadingIcon = leadingIcon;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.detailText = detailText;
    this.footerText = footerText;
    this.trailingIcon = trailingIcon;
    this.richLabel = richLabel;
    this.titleText = titleText;
    this.tintedLabel = tintedLabel;
  }

  @Override
  @NonNull
  public CardLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching. When a lookup returns null, the break leaves id
    // on that child and the code after the block reports it. Views found earlier are discarded.
    missingId: {
      // ViewBindings.findChildViewById searches the views beneath rootView rather than rootView
      // itself.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.profile_card_leading_icon;
      AppCompatImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }

      // The avatar is looked up by R.id.image_text_item_image_view, not by an id matching the
      // field name.
      id = R.id.image_text_item_image_view;
      CircularImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.profile_card_trailing_icon;
      AppCompatImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
      if (trailingIcon == null) {
        break missingId;
      }

      id = R.id.profile_card_title_text;
      TextViewCompatTint titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.primary_text;
      DDTextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      DDTextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.rich_label;
      TextViewRichDrawable richLabel = ViewBindings.findChildViewById(rootView, id);
      if (richLabel == null) {
        break missingId;
      }

      id = R.id.tinted_label;
      TextViewCompatTint tintedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tintedLabel == null) {
        break missingId;
      }

      id = R.id.profile_card_detail_text;
      DDTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.profile_card_footer_text;
      DDTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The cast is the last step, so a root of the wrong type passes every lookup before throwing
      // ClassCastException.
      return new ProfileCardBinding((CardLinearLayout) rootView, divider, leadingIcon, avatar,
          trailingIcon, titleText, primaryText, secondaryText, richLabel, tintedLabel, detailText,
          footerText);
    }
    // For example, if the trailing icon is absent, id is R.id.profile_card_trailing_icon and the
    // NullPointerException message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
