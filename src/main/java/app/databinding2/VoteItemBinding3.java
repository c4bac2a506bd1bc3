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

/**
 * A field-only base class; its bind methods attach it to an existing view tree that was inflated
 * from the fixed layout.
 */
public abstract class VoteItemBinding3 extends ViewDataBinding {
  @NonNull
  public final Barrier footerBarrier;

  @NonNull
  public final Barrier headerBarrier;

  @NonNull
  public final Barrier voteBarrier;

  @NonNull
  public final Barrier actionBarrier;

  @NonNull
  public final Chip chip;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View separator;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final AppCompatImageView upvoteIcon;

  @NonNull
  public final AppCompatImageView downvoteIcon;

  @NonNull
  public final DDImageView avatarImage;

  @NonNull
  public final CircularImageView profileImage;

  @NonNull
  public final AppCompatImageView badgeIcon;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final TableRow statsRow;

  @NonNull
  public final AppCompatTextView authorText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView scoreText;

  @NonNull
  public final AppCompatTextView replyCountText;

  @NonNull
  public final AppCompatTextView viewCountText;

  @NonNull
  public final AppCompatTextView shareText;

  @NonNull
  public final AppCompatTextView saveText;

  @NonNull
  public final AppCompatTextView reportText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView expiryText;

  @NonNull
  public final VoteActionsLinearLayout voteActions;

  /**
   * Many parameters share a type, such as the four barriers and the text views, so a change in
   * order assigns the wrong view with no compile error.
   */
  protected VoteItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier footerBarrier, Barrier headerBarrier, Barrier voteBarrier, Barrier actionBarrier,
      Chip chip, ConstraintLayout contentLayout, View separator, View bottomDivider,
      AppCompatImageView upvoteIcon, AppCompatImageView downvoteIcon, DDImageView avatarImage,
      CircularImageView profileImage, AppCompatImageView badgeIcon, AppCompatImageView shareIcon,
      RelativeLayout infoLayout, TableRow statsRow, AppCompatTextView authorText,
      AppCompatTextView timeText, AppCompatTextView scoreText, AppCompatTextView replyCountText,
      AppCompatTextView viewCountText, AppCompatTextView shareText, AppCompatTextView saveText,
      AppCompatTextView reportText, TextView bodyText, AppCompatTextView priceText,
      AppCompatTextView expiryText, VoteActionsLinearLayout voteActions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerBarrier = footerBarrier;
    this.headerBarrier = headerBarrier;
    this.voteBarrier = voteBarrier;
    this.actionBarrier = actionBarrier;
    this.chip = chip;
    this.contentLayout = contentLayout;
    this.separator = separator;
    this.bottomDivider = bottomDivider;
    this.upvoteIcon = upvoteIcon;
    this.downvoteIcon = downvoteIcon;
    this.avatarImage = avatarImage;
    this.profileImage = profileImage;
    this.badgeIcon = badgeIcon;
    this.shareIcon = shareIcon;
    this.infoLayout = infoLayout;
    this.statsRow = statsRow;
    this.authorText = authorText;
    this.timeText = timeText;
    this.scoreText = scoreText;
    this.replyCountText = replyCountText;
    this.viewCountText = viewCountText;
    this.shareText = shareText;
    this.saveText = saveText;
    this.reportText = reportText;
    this.bodyText = bodyText;
    this.priceText = priceText;
    this.expiryText = expiryText;
    this.voteActions = voteActions;
  }

  /**
   * Uses the default binding component, which may be null.
   */
  public static VoteItemBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoteItemBinding3 bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast holds only if the view was inflated from this class's layout resource; a view from
    // any other layout fails.
    return (VoteItemBinding3) ViewDataBinding.bind(_bindingComponent, view, 2131558612);
  }
}
