/*
 * Holds final references to the views of an item layout so callers reach them directly. These are
 * a chip, image views, many text views, a TableRow, a RelativeLayout overlay, a
 * VoteActionsLinearLayout and four ConstraintLayout barriers. A subclass constructor supplies
 * every view already resolved. The static bind methods get the binding for a view already inflated
 * from layout_vote_item3. No variables or dirty tracking live in this class.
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
import com.galroro.util.view.CircularImageView;
import com.galroro.util.view.DDImageView;
import com.google.android.material.chip.Chip;

public abstract class VoteItemBinding3 extends ViewDataBinding {
  /**
   * The four Barrier fields are ConstraintLayout helpers placed at the edge of the views they
   * reference; they show no content of their own.
   */
  @NonNull
  public final Barrier footerBarrier;

  @NonNull
  public final Barrier headerBarrier;

  @NonNull
  public final Barrier voteBarrier;

  @NonNull
  public final Barrier actionBarrier;

  @NonNull
  public final Chip chipDealType;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final View viewDot;

  @NonNull
  public final View activeOnlyView;

  @NonNull
  public final AppCompatImageView imgHotness;

  @NonNull
  public final AppCompatImageView imgComment;

  @NonNull
  public final DDImageView imgUserAvatar;

  @NonNull
  public final CircularImageView imgDeal;

  @NonNull
  public final AppCompatImageView imgTitleIcon;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final RelativeLayout nsfwOverlay;

  @NonNull
  public final TableRow referralBadge;

  @NonNull
  public final AppCompatTextView txtUserName;

  @NonNull
  public final AppCompatTextView txtCreatedAt;

  @NonNull
  public final AppCompatTextView txtPercentOff;

  @NonNull
  public final AppCompatTextView txtPostsCount;

  @NonNull
  public final AppCompatTextView txtShipping;

  @NonNull
  public final AppCompatTextView txtStoreName;

  @NonNull
  public final AppCompatTextView txtDealType;

  @NonNull
  public final AppCompatTextView btnShowNsfw;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final AppCompatTextView txtCurrentPrice;

  @NonNull
  public final AppCompatTextView txtRetailPrice;

  @NonNull
  public final VoteActionsLinearLayout voteActions;

  /**
   * Fields are assigned in parameter order. Many parameters share the AppCompatTextView or
   * AppCompatImageView type, so a caller that swaps two of them still compiles but fills the wrong
   * fields.
   */
  protected VoteItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier footerBarrier, Barrier headerBarrier, Barrier voteBarrier, Barrier actionBarrier,
      Chip chipDealType, ConstraintLayout cardContainer, View viewDot, View activeOnlyView,
      AppCompatImageView imgHotness, AppCompatImageView imgComment, DDImageView imgUserAvatar,
      CircularImageView imgDeal, AppCompatImageView imgTitleIcon, AppCompatImageView shareIcon,
      RelativeLayout nsfwOverlay, TableRow referralBadge, AppCompatTextView txtUserName,
      AppCompatTextView txtCreatedAt, AppCompatTextView txtPercentOff, AppCompatTextView txtPostsCount,
      AppCompatTextView txtShipping, AppCompatTextView txtStoreName, AppCompatTextView txtDealType,
      AppCompatTextView btnShowNsfw, TextView txtTitle, AppCompatTextView txtCurrentPrice,
      AppCompatTextView txtRetailPrice, VoteActionsLinearLayout voteActions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerBarrier = footerBarrier;
    this.headerBarrier = headerBarrier;
    this.voteBarrier = voteBarrier;
    this.actionBarrier = actionBarrier;
    this.chipDealType = chipDealType;
    this.cardContainer = cardContainer;
    this.viewDot = viewDot;
    this.activeOnlyView = activeOnlyView;
    this.imgHotness = imgHotness;
    this.imgComment = imgComment;
    this.imgUserAvatar = imgUserAvatar;
    this.imgDeal = imgDeal;
    this.imgTitleIcon = imgTitleIcon;
    this.shareIcon = shareIcon;
    this.nsfwOverlay = nsfwOverlay;
    this.referralBadge = referralBadge;
    this.txtUserName = txtUserName;
    this.txtCreatedAt = txtCreatedAt;
    this.txtPercentOff = txtPercentOff;
    this.txtPostsCount = txtPostsCount;
    this.txtShipping = txtShipping;
    this.txtStoreName = txtStoreName;
    this.txtDealType = txtDealType;
    this.btnShowNsfw = btnShowNsfw;
    this.txtTitle = txtTitle;
    this.txtCurrentPrice = txtCurrentPrice;
    this.txtRetailPrice = txtRetailPrice;
    this.voteActions = voteActions;
  }

  public static VoteItemBinding3 bind(@NonNull View view) {
    // Passes the default DataBindingComponent set through DataBindingUtil, which is null unless
    // one has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoteItemBinding3 bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Binds an existing view instead of inflating one, looked up by the layout resource ID; the
    // cast assumes the binding returned for that layout is a VoteItemBinding3.
    return (VoteItemBinding3) ViewDataBinding.bind(_bindingComponent, view, R.layout.layout_vote_item3);
  }
}
