/*
 * View binding for a row whose root is a ConstraintLayout. bind looks up 18 child views by id in a
 * fixed order and stops at the first one absent, throwing with that id's resource name. Otherwise
 * it builds the binding from the root and the found views, and the root fills both rootView and
 * footerLayout. Field names do not always match the ids they come from, so the lookup in bind, not
 * the name, says which view a field holds.
 */
package app.databinding2;

import android.view.View;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroro.app.util.widget.CardLinearLayout;
import com.galroro.util.view.CircularImageView;
import com.galroro.util.view.DDImageView;
import com.galroro.util.view.TextViewCompatTint;

public final class ConstraintRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DDImageView avatarImage;

  @NonNull
  public final DDImageView bannerImage;

  /**
   * Found under R.id.arrow_image.
   */
  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final DDImageView logoImage;

  @NonNull
  public final AppCompatImageView likeImage;

  /**
   * Found under R.id.label_one.
   */
  @NonNull
  public final AppCompatTextView likeCountText;

  @NonNull
  public final TextViewCompatTint tagText;

  /**
   * Found under R.id.like_button.
   */
  @NonNull
  public final DDImageView shareImage;

  /**
   * Found under R.id.panel_four.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView commentCountText;

  @NonNull
  public final TableRow tableRow;

  /**
   * Found under R.id.avatar.
   */
  @NonNull
  public final CircularImageView profileImage;

  @NonNull
  public final TextViewCompatTint nameText;

  @NonNull
  public final CardLinearLayout cardLayout;

  /**
   * Found under R.id.footer_text.
   */
  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Not looked up: it is the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final AppCompatTextView dateText;

  /**
   * Found under R.id.menu_button.
   */
  @NonNull
  public final DDImageView thumbImage;

  /**
   * Found under R.id.share_button.
   */
  @NonNull
  public final DDImageView iconImage;

  /**
   * Parameter order follows the lookup order in bind, not the field order. bind passes arguments
   * by position, so the two must stay aligned; many share a type, so a swap would still compile.
   */
  private ConstraintRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView titleText, @NonNull DDImageView avatarImage,
      @NonNull DDImageView bannerImage, @NonNull DDImageView shareImage,
      @NonNull CardLinearLayout cardLayout, @NonNull AppCompatImageView badgeImage,
      @NonNull DDImageView thumbImage, @NonNull DDImageView logoImage,
      @NonNull DDImageView iconImage, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatImageView likeImage, @NonNull AppCompatTextView likeCountText,
      @NonNull AppCompatTextView commentCountText, @NonNull ConstraintLayout footerLayout,
      @NonNull TableRow tableRow, @NonNull AppCompatTextView dateText,
      @NonNull CircularImageView profileImage, @NonNull TextViewCompatTint nameText,
      @NonNull TextViewCompatTint tagText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.avatarImage = avatarImage;
    this.bannerImage = bannerImage;
    this.shareImage = shareImage;
    this.cardLayout = cardLayout;
    this.badgeImage = badgeImage;
    this.thumbImage = thumbImage;
    this.logoImage = logoImage;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.likeImage = likeImage;
    this.likeCountText = likeCountText;
    this.commentCountText = commentCountText;
    this.footerLayout = footerLayout;
    this.tableRow = tableRow;
    this.dateText = dateText;
    this.profileImage = profileImage;
    this.nameText = nameText;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintRowBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: id holds the id of the lookup in progress, so breaking out leaves it naming
    // the first missing view. For example, if avatar_image is absent, the block exits with id =
    // R.id.avatar_image and the message ends with that id's resource name.
    missingId: {
      id = R.id.footer_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      DDImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.banner_image;
      DDImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.like_button;
      DDImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.card_layout;
      CardLinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.arrow_image;
      AppCompatImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.menu_button;
      DDImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.logo_image;
      DDImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.share_button;
      DDImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.panel_four;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.like_image;
      AppCompatImageView likeImage = ViewBindings.findChildViewById(rootView, id);
      if (likeImage == null) {
        break missingId;
      }

      id = R.id.label_one;
      AppCompatTextView likeCountText = ViewBindings.findChildViewById(rootView, id);
      if (likeCountText == null) {
        break missingId;
      }

      id = R.id.comment_count_text;
      AppCompatTextView commentCountText = ViewBindings.findChildViewById(rootView, id);
      if (commentCountText == null) {
        break missingId;
      }

      // The root is cast here, after 13 successful lookups. A root that is not a ConstraintLayout
      // throws ClassCastException at this point rather than the missing-view exception.
      ConstraintLayout footerLayout = (ConstraintLayout) rootView;

      id = R.id.table_row;
      TableRow tableRow = ViewBindings.findChildViewById(rootView, id);
      if (tableRow == null) {
        break missingId;
      }

      id = R.id.constraint_row_date_text;
      AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircularImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.constraint_row_name_text;
      TextViewCompatTint nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tag_text;
      TextViewCompatTint tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      return new ConstraintRowBinding((ConstraintLayout) rootView, titleText, avatarImage,
          bannerImage, shareImage, cardLayout, badgeImage, thumbImage, logoImage, iconImage,
          contentLayout, likeImage, likeCountText, commentCountText, footerLayout, tableRow,
          dateText, profileImage, nameText, tagText);
    }
    // getResourceName yields the package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
