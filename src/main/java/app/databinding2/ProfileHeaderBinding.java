/*
 * Gives typed access to the views of layout_profile_header through view binding. inflate builds
 * the view tree and passes it to bind. bind looks up each required child by resource ID in a fixed
 * order, stops at the first one that is absent and reports it, and otherwise passes all views to
 * the private constructor. The root must be a ConstraintLayout and is stored as both rootView and
 * contentLayout. Nothing changes after construction.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroro.util.view.CircularImageView;
import com.galroro.util.view.DDImageView;
import com.galroro.util.view.TextViewCompatTint;
import com.google.android.material.appbar.AppBarLayout;

public final class ProfileHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as contentLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextViewCompatTint textThree;

  @NonNull
  public final TextViewCompatTint textTwo;

  @NonNull
  public final TextViewCompatTint textOne;

  /**
   * The CircularImageView under ID avatar; iconTwo is a separate view bound from avatar_image.
   */
  @NonNull
  public final CircularImageView avatar;

  @NonNull
  public final DDImageView bookmarkButton;

  @NonNull
  public final AppCompatImageView badgeOne;

  @NonNull
  public final AppCompatImageView badgeThree;

  @NonNull
  public final AppCompatImageView badgeTwo;

  @NonNull
  public final DDImageView closeButton;

  /**
   * Not looked up by ID: bind fills it with the root view itself.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final DDImageView iconOne;

  @NonNull
  public final DDImageView iconThree;

  @NonNull
  public final DDImageView iconTwo;

  /**
   * A TableRow bound from the view with ID frame.
   */
  @NonNull
  public final TableRow infoRow;

  @NonNull
  public final DDImageView likeButton;

  @NonNull
  public final ConstraintLayout panelFive;

  @NonNull
  public final ConstraintLayout panelFour;

  @NonNull
  public final ConstraintLayout panelOne;

  @NonNull
  public final ConstraintLayout panelThree;

  /**
   * Bound from ID content_layout, a child of the root; contentLayout is the root itself.
   */
  @NonNull
  public final ConstraintLayout panelTwo;

  /**
   * Only bound here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView labelOne;

  /**
   * Bound from ID comment_count_text.
   */
  @NonNull
  public final AppCompatTextView labelTwo;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final DDImageView menuButton;

  /**
   * Bound from the view with ID logo_image.
   */
  @NonNull
  public final DDImageView replyButton;

  @NonNull
  public final View separator;

  @NonNull
  public final DDImageView shareButton;

  /**
   * Bound from ID constraint_row_date_text; textOne comes from constraint_row_name_text.
   */
  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Arguments are stored into fields by name, but bind supplies them by position in this order.
   * Many share a type, such as the DDImageView and ConstraintLayout ones, so a swap in either list
   * compiles yet stores the wrong view in a field.
   */
  private ProfileHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView footerText, @NonNull AppBarLayout appBar,
      @NonNull DDImageView bookmarkButton, @NonNull DDImageView closeButton,
      @NonNull DDImageView iconOne, @NonNull DDImageView iconTwo,
      @NonNull DDImageView iconThree, @NonNull DDImageView likeButton,
      @NonNull AppCompatButton actionButton, @NonNull TableRow infoRow,
      @NonNull DDImageView menuButton, @NonNull DDImageView replyButton,
      @NonNull DDImageView shareButton, @NonNull AppCompatImageView badgeOne,
      @NonNull AppCompatImageView badgeTwo, @NonNull AppCompatImageView badgeThree,
      @NonNull ConstraintLayout panelOne, @NonNull ConstraintLayout panelTwo,
      @NonNull ConstraintLayout panelThree, @NonNull ConstraintLayout panelFour,
      @NonNull ConstraintLayout panelFive, @NonNull AppCompatTextView labelOne,
      @NonNull AppCompatTextView labelTwo, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout contentLayout, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView subtitle, @NonNull CircularImageView avatar,
      @NonNull View divider, @NonNull TextViewCompatTint textOne,
      @NonNull TextViewCompatTint textTwo, @NonNull View separator,
      @NonNull TextViewCompatTint textThree, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.footerText = footerText;
    this.appBar = appBar;
    this.bookmarkButton = bookmarkButton;
    this.closeButton = closeButton;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.likeButton = likeButton;
    this.actionButton = actionButton;
    this.infoRow = infoRow;
    this.menuButton = menuButton;
    this.replyButton = replyButton;
    this.shareButton = shareButton;
    this.badgeOne = badgeOne;
    this.badgeTwo = badgeTwo;
    this.badgeThree = badgeThree;
    this.panelOne = panelOne;
    this.panelTwo = panelTwo;
    this.panelThree = panelThree;
    this.panelFour = panelFour;
    this.panelFive = panelFive;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.subtitle = subtitle;
    this.avatar = avatar;
    this.divider = divider;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.separator = separator;
    this.textThree = textThree;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes from XML get no parent to produce
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets parent supply layout params. The root is only added afterwards, so
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws NullPointerException if the layout lacks any required ID, so a layout edit that
    // drops one of these views fails here at inflation time.
    return bind(root);
  }

  @NonNull
  public static ProfileHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before its lookup, so a break leaves id holding the first missing ID
    // in this order. The message names only that one, and later views are never searched.
    missingId: {
      id = R.id.footer_text;
      // findChildViewById returns a generic type, so a view of another class under this ID throws
      // ClassCastException at the assignment instead of the missing-view error.
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bookmark_button;
      DDImageView bookmarkButton = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      DDImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.icon_one;
      DDImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      // Several field names differ from their IDs: iconTwo comes from avatar_image, iconThree from
      // banner_image, infoRow from frame, replyButton from logo_image, panelTwo from
      // content_layout and labelTwo from comment_count_text. Search by ID when changing a lookup.
      DDImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = R.id.banner_image;
      DDImageView iconThree = ViewBindings.findChildViewById(rootView, id);
      if (iconThree == null) {
        break missingId;
      }

      id = R.id.like_button;
      DDImageView likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.profile_header_action_button;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.frame;
      TableRow infoRow = ViewBindings.findChildViewById(rootView, id);
      if (infoRow == null) {
        break missingId;
      }

      id = R.id.menu_button;
      DDImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.logo_image;
      DDImageView replyButton = ViewBindings.findChildViewById(rootView, id);
      if (replyButton == null) {
        break missingId;
      }

      id = R.id.share_button;
      DDImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.badge_one;
      AppCompatImageView badgeOne = ViewBindings.findChildViewById(rootView, id);
      if (badgeOne == null) {
        break missingId;
      }

      id = R.id.badge_two;
      AppCompatImageView badgeTwo = ViewBindings.findChildViewById(rootView, id);
      if (badgeTwo == null) {
        break missingId;
      }

      id = R.id.badge_three;
      AppCompatImageView badgeThree = ViewBindings.findChildViewById(rootView, id);
      if (badgeThree == null) {
        break missingId;
      }

      id = R.id.panel_one;
      ConstraintLayout panelOne = ViewBindings.findChildViewById(rootView, id);
      if (panelOne == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout panelTwo = ViewBindings.findChildViewById(rootView, id);
      if (panelTwo == null) {
        break missingId;
      }

      id = R.id.panel_three;
      ConstraintLayout panelThree = ViewBindings.findChildViewById(rootView, id);
      if (panelThree == null) {
        break missingId;
      }

      id = R.id.panel_four;
      ConstraintLayout panelFour = ViewBindings.findChildViewById(rootView, id);
      if (panelFour == null) {
        break missingId;
      }

      id = R.id.panel_five;
      ConstraintLayout panelFive = ViewBindings.findChildViewById(rootView, id);
      if (panelFive == null) {
        break missingId;
      }

      id = R.id.label_one;
      AppCompatTextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.comment_count_text;
      AppCompatTextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is not searched by ID; this cast throws ClassCastException if the layout's root
      // is not a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Uses the androidx appcompat Toolbar imported above, not the platform one, so the layout
      // must declare that class for the cast to pass.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.constraint_row_date_text;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircularImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.profile_header_divider;
      // A plain View lookup accepts any view class, so only a missing ID can fail for divider and
      // separator.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.constraint_row_name_text;
      TextViewCompatTint textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.tag_text;
      TextViewCompatTint textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.profile_header_separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.profile_header_text_three;
      TextViewCompatTint textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.profile_header_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // contentLayout is passed twice, once as the root and once for the field of the same name.
      return new ProfileHeaderBinding(contentLayout, footerText, appBar, bookmarkButton,
          closeButton, iconOne, iconTwo, iconThree, likeButton, actionButton, infoRow,
          menuButton, replyButton, shareButton, badgeOne, badgeTwo, badgeThree, panelOne,
          panelTwo, panelThree, panelFour, panelFive, labelOne, labelTwo, recyclerView,
          contentLayout, toolbar, subtitle, avatar, divider, textOne, textTwo, separator,
          textThree, title);
    }
    // Only reached after a break; getResourceName turns the numeric ID into its package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
