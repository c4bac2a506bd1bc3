/*
 * Holds typed references to the views of a thread card: author avatar and name, title, subtitle,
 * dates, images, counts, vote actions and an included footer binding. A subclass resolves them and
 * passes them through the protected constructor, which assigns each public final field once after
 * the parent ViewDataBinding is set up. includedFooter is a nested binding object rather than a
 * view, so the footer's views are reached through it.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galroro.app.util.VoteActionsLinearLayout;
import com.galroro.app.util.widget.CardLinearLayout;
import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.CircularImageView;
import com.galroro.util.view.DDImageView;

public abstract class ThreadItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final DDImageView actionIcon;

  @NonNull
  public final CircularImageView avatar;

  @NonNull
  public final DDImageView bannerImage;

  /**
   * The subclass builds this from a plain view with ThreadFooterBinding.bind, or passes null when
   * that view is absent.
   */
  @NonNull
  public final ThreadFooterBinding includedFooter;

  /**
   * Passed as slot 0, so it is the card's root view.
   */
  @NonNull
  public final CardLinearLayout cardLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Space spacer;

  @NonNull
  public final DDTextView authorText;

  @NonNull
  public final DDTextView commentCountText;

  @NonNull
  public final DDTextView dateText;

  @NonNull
  public final DDTextView subtitleText;

  @NonNull
  public final DDTextView titleText;

  @NonNull
  public final DDImageView cardImage;

  @NonNull
  public final DDTextView replyText;

  @NonNull
  public final DDTextView scoreText;

  @NonNull
  public final DDTextView shareText;

  @NonNull
  public final VoteActionsLinearLayout voteActions;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * Eighteen views and one nested binding arrive in an order that differs from the field order.
   * Eight parameters share the DDTextView type, so a swapped argument still compiles and silently
   * fills the wrong text field.
   */
  protected ThreadItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, DDImageView actionIcon,
      CircularImageView avatar, DDImageView bannerImage, ThreadFooterBinding includedFooter,
      CardLinearLayout cardLayout, ConstraintLayout contentLayout, Space spacer,
      DDTextView authorText, DDTextView commentCountText, DDTextView dateText,
      DDTextView subtitleText, DDTextView titleText, DDImageView cardImage,
      DDTextView replyText, DDTextView scoreText, DDTextView shareText,
      VoteActionsLinearLayout voteActions, ConstraintLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.actionIcon = actionIcon;
    this.avatar = avatar;
    this.bannerImage = bannerImage;
    this.includedFooter = includedFooter;
    this.cardLayout = cardLayout;
    this.contentLayout = contentLayout;
    this.spacer = spacer;
    this.authorText = authorText;
    this.commentCountText = commentCountText;
    this.dateText = dateText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.cardImage = cardImage;
    this.replyText = replyText;
    this.scoreText = scoreText;
    this.shareText = shareText;
    this.voteActions = voteActions;
    this.footerLayout = footerLayout;
  }
}
