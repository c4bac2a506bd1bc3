/*
 * Abstract data-binding base for the item_vote_base layout, holding 34 views as public final
 * fields set once in the constructor: barriers, text, image and container views and a
 * VoteActionsLinearLayout. Subclasses map the inflated views and pass them in constructor order.
 * The static bind overloads get the concrete binding for an already inflated view from the
 * data-binding library and cast it to this type.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.util.VoteActionsLinearLayout;
import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.CircularImageView;
import com.galroro.util.view.DDImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;

public abstract class VoteItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final Barrier midBarrier;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final Barrier footerBarrier;

  @NonNull
  public final Barrier actionBarrier;

  @NonNull
  public final MaterialButton btnCopyCoupon;

  @NonNull
  public final Chip chipDealType;

  @NonNull
  public final ConstraintLayout clCommentPreview;

  /**
   * VoteItemBinding2 passes the root view, slot 0, here and clears its tag.
   */
  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final View viewDot;

  @NonNull
  public final View dealUrlView;

  @NonNull
  public final AppCompatImageView imgHotness;

  @NonNull
  public final AppCompatImageView imgTitleIcon;

  @NonNull
  public final DDImageView imgUserAvatar;

  @NonNull
  public final CircularImageView imgDeal;

  @NonNull
  public final AppCompatImageView imgComment;

  @NonNull
  public final AppCompatImageView nsfwOverlay;

  @NonNull
  public final AppCompatImageView referralBadge;

  @NonNull
  public final RelativeLayout couponContainer;

  @NonNull
  public final TableRow btnShowNsfw;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtDealType;

  @NonNull
  public final AppCompatTextView txtCreatedAt;

  @NonNull
  public final DDTextView txtCommentPreview;

  /**
   * In VoteItemBinding2 this receives slot 1, the view found by R.id.avatar.
   */
  @NonNull
  public final AppCompatTextView txtUserName;

  @NonNull
  public final AppCompatTextView txtPercentOff;

  @NonNull
  public final AppCompatTextView txtPostsCount;

  @NonNull
  public final AppCompatTextView txtShipping;

  @NonNull
  public final AppCompatTextView txtStoreName;

  @NonNull
  public final AppCompatTextView txtCouponCode;

  /**
   * Typed as plain TextView, unlike the other text fields, so AppCompat or DDTextView methods need
   * a cast.
   */
  @NonNull
  public final TextView txtRetailPrice;

  @NonNull
  public final AppCompatTextView txtCurrentPrice;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * In VoteItemBinding2 this receives slot 2, the view found by R.id.colPostSource.
   */
  @NonNull
  public final VoteActionsLinearLayout voteActions;

  /**
   * Parameters map one-to-one and in order onto the fields below, so the order of a subclass's
   * arguments alone decides which inflated view each field gets; only the Java parameter types are
   * checked.
   */
  protected VoteItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier topBarrier, Barrier midBarrier, Barrier bottomBarrier, Barrier footerBarrier,
      Barrier actionBarrier, MaterialButton btnCopyCoupon, Chip chipDealType, ConstraintLayout clCommentPreview,
      ConstraintLayout cardContainer, View viewDot, View dealUrlView, AppCompatImageView imgHotness,
      AppCompatImageView imgTitleIcon, DDImageView imgUserAvatar, CircularImageView imgDeal,
      AppCompatImageView imgComment, AppCompatImageView nsfwOverlay,
      AppCompatImageView referralBadge, RelativeLayout couponContainer, TableRow btnShowNsfw,
      AppCompatTextView txtTitle, AppCompatTextView txtDealType, AppCompatTextView txtCreatedAt,
      DDTextView txtCommentPreview, AppCompatTextView txtUserName, AppCompatTextView txtPercentOff,
      AppCompatTextView txtPostsCount, AppCompatTextView txtShipping, AppCompatTextView txtStoreName,
      AppCompatTextView txtCouponCode, TextView txtRetailPrice, AppCompatTextView txtCurrentPrice,
      AppCompatTextView footerText, VoteActionsLinearLayout voteActions) {
    // Hands the binding component, root and observed-field count to ViewDataBinding before any
    // view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.topBarrier = topBarrier;
    this.midBarrier = midBarrier;
    this.bottomBarrier = bottomBarrier;
    this.footerBarrier = footerBarrier;
    this.actionBarrier = actionBarrier;
    this.btnCopyCoupon = btnCopyCoupon;
    this.chipDealType = chipDealType;
    this.clCommentPreview = clCommentPreview;
    this.cardContainer = cardContainer;
    this.viewDot = viewDot;
    this.dealUrlView = dealUrlView;
    this.imgHotness = imgHotness;
    this.imgTitleIcon = imgTitleIcon;
    this.imgUserAvatar = imgUserAvatar;
    this.imgDeal = imgDeal;
    this.imgComment = imgComment;
    this.nsfwOverlay = nsfwOverlay;
    this.referralBadge = referralBadge;
    this.couponContainer = couponContainer;
    this.btnShowNsfw = btnShowNsfw;
    this.txtTitle = txtTitle;
    this.txtDealType = txtDealType;
    this.txtCreatedAt = txtCreatedAt;
    this.txtCommentPreview = txtCommentPreview;
    this.txtUserName = txtUserName;
    this.txtPercentOff = txtPercentOff;
    this.txtPostsCount = txtPostsCount;
    this.txtShipping = txtShipping;
    this.txtStoreName = txtStoreName;
    this.txtCouponCode = txtCouponCode;
    this.txtRetailPrice = txtRetailPrice;
    this.txtCurrentPrice = txtCurrentPrice;
    this.footerText = footerText;
    this.voteActions = voteActions;
  }

  /**
   * Uses the default DataBindingComponent set through DataBindingUtil, which is null when none was
   * set.
   */
  public static VoteItemBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view as R.layout.item_vote_base through ViewDataBinding and casts the result, so a
   * binding of any other class throws ClassCastException here.
   */
  @Deprecated
  public static VoteItemBaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VoteItemBaseBinding)bind(component, view, R.layout.item_vote_base);
  }
}
