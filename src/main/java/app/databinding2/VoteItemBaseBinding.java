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

/**
 * Abstract base for the vote item layout; subclasses supply each view already cast from the mapped
 * bindings array.
 */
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
  public final MaterialButton actionButton;

  @NonNull
  public final Chip chip;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final DDImageView thumbImage;

  @NonNull
  public final CircularImageView profileImage;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final AppCompatImageView bookmarkIcon;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TableRow infoRow;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final DDTextView bodyText;

  @NonNull
  public final AppCompatTextView authorText;

  @NonNull
  public final AppCompatTextView scoreText;

  @NonNull
  public final AppCompatTextView repliesText;

  @NonNull
  public final AppCompatTextView viewsText;

  @NonNull
  public final AppCompatTextView sourceText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final AppCompatTextView extraText;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final VoteActionsLinearLayout voteActions;

  /**
   * Argument order must match the field order exactly, since many parameters share a type and a
   * swap would still compile but bind the wrong view.
   */
  protected VoteItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier topBarrier, Barrier midBarrier, Barrier bottomBarrier, Barrier footerBarrier,
      Barrier actionBarrier, MaterialButton actionButton, Chip chip, ConstraintLayout contentLayout,
      ConstraintLayout footerLayout, View divider, View separator, AppCompatImageView avatarImage,
      AppCompatImageView badgeImage, DDImageView thumbImage, CircularImageView profileImage,
      AppCompatImageView iconImage, AppCompatImageView shareIcon,
      AppCompatImageView bookmarkIcon, RelativeLayout headerLayout, TableRow infoRow,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView dateText,
      DDTextView bodyText, AppCompatTextView authorText, AppCompatTextView scoreText,
      AppCompatTextView repliesText, AppCompatTextView viewsText, AppCompatTextView sourceText,
      AppCompatTextView statusText, TextView labelText, AppCompatTextView extraText,
      AppCompatTextView footerText, VoteActionsLinearLayout voteActions) {
    // The local field count tells the base class how many observable fields subclasses track for
    // change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.topBarrier = topBarrier;
    this.midBarrier = midBarrier;
    this.bottomBarrier = bottomBarrier;
    this.footerBarrier = footerBarrier;
    this.actionBarrier = actionBarrier;
    this.actionButton = actionButton;
    this.chip = chip;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.divider = divider;
    this.separator = separator;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.thumbImage = thumbImage;
    this.profileImage = profileImage;
    this.iconImage = iconImage;
    this.shareIcon = shareIcon;
    this.bookmarkIcon = bookmarkIcon;
    this.headerLayout = headerLayout;
    this.infoRow = infoRow;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.bodyText = bodyText;
    this.authorText = authorText;
    this.scoreText = scoreText;
    this.repliesText = repliesText;
    this.viewsText = viewsText;
    this.sourceText = sourceText;
    this.statusText = statusText;
    this.labelText = labelText;
    this.extraText = extraText;
    this.footerText = footerText;
    this.voteActions = voteActions;
  }

  /**
   * Uses the process-wide default component, so callers needing a custom component must use the
   * two-argument overload.
   */
  public static VoteItemBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoteItemBaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails if the view was not inflated from item_vote_base or its binding class is not
    // a VoteItemBaseBinding.
    return (VoteItemBaseBinding)bind(component, view, R.layout.item_vote_base);
  }
}
