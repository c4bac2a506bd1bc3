/*
 * Declares the views of a full comment as final fields. A subclass fills them through one long
 * constructor, and nothing here looks views up. Every argument is stored as it is passed, so the
 * subclass must give the views in parameter order, which is also the field order. The component,
 * the root and the local field count go to ViewDataBinding before any field is set.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.app.util.widget.HtmlTextView;
import com.galroro.util.view.CircularImageView;
import com.galroro.util.view.DDImageView;

/**
 * Base binding of a comment shown in full: author, body, the rows of actions and counters, its
 * tags, and the deleted-comment layout that replaces it once deleted. CommentDetailBindingImpl
 * passes the views in this order.
 */
public abstract class CommentDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TableRow firstRow;

  @NonNull
  public final TableRow secondRow;

  @NonNull
  public final TableRow thirdRow;

  /**
   * avatarImage is an AppCompatImageView, and avatar further down is a separate CircularImageView,
   * so the two must not be confused when the avatar is set.
   */
  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final ImageView badgeImage;

  /**
   * This field holds a binding object, not a view. The summary's own views are reached through its
   * fields, and, like the rest, it is fixed at construction.
   */
  @NonNull
  public final TextBinding summaryBinding;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final FrameLayout deletedFrame;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final HtmlTextView bodyText;

  @NonNull
  public final AppCompatTextView likeText;

  @NonNull
  public final AppCompatTextView replyText;

  @NonNull
  public final DDTextView linkText;

  @NonNull
  public final AppCompatTextView shareText;

  @NonNull
  public final AppCompatTextView scoreText;

  @NonNull
  public final DDImageView thumbImage;

  @NonNull
  public final CircularImageView avatar;

  @NonNull
  public final FrameLayout overlayFrame;

  /**
   * Many parameters share a type, such as the AppCompatTextViews and the TableRows. A subclass
   * that swaps two of them still compiles but stores views under the wrong names, so the order
   * must match the layout exactly.
   */
  protected CommentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, TableRow firstRow, TableRow secondRow, TableRow thirdRow,
      AppCompatImageView avatarImage, AppCompatTextView dateText, ImageView badgeImage,
      TextBinding summaryBinding, LinearLayout infoLayout, FrameLayout deletedFrame,
      LinearLayout actionLayout, RecyclerView tagList, HtmlTextView bodyText,
      AppCompatTextView likeText, AppCompatTextView replyText, DDTextView linkText,
      AppCompatTextView shareText, AppCompatTextView scoreText, DDImageView thumbImage,
      CircularImageView avatar, FrameLayout overlayFrame) {
    // The super call comes first, as Java requires, so the fields are still unset while
    // ViewDataBinding's constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.avatarImage = avatarImage;
    this.dateText = dateText;
    this.badgeImage = badgeImage;
    this.summaryBinding = summaryBinding;
    this.infoLayout = infoLayout;
    this.deletedFrame = deletedFrame;
    this.actionLayout = actionLayout;
    this.tagList = tagList;
    this.bodyText = bodyText;
    this.likeText = likeText;
    this.replyText = replyText;
    this.linkText = linkText;
    this.shareText = shareText;
    this.scoreText = scoreText;
    this.thumbImage = thumbImage;
    this.avatar = avatar;
    this.overlayFrame = overlayFrame;
  }
}
