/*
 * Abstract holder for a profile layout's views: an action button, a card, dividers and a spacer
 * typed only as View, avatar, cover and thumbnail images, text views, chip containers, two
 * RecyclerViews and a spinner. A subclass passes all of them, along with the binding component,
 * root and observed-field count, to the protected constructor. The constructor stores each
 * argument unchanged in a public final field, and the class has no binding logic of its own.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galroro.app.util.widget.CardLinearLayout;
import com.galroro.app.util.widget.DDButton;
import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.CircularImageView;
import com.galroro.util.view.DDImageView;
import com.google.android.material.chip.ChipGroup;

public abstract class ProfileBaseBinding extends ViewDataBinding {
  @NonNull
  public final DDButton actionButton;

  @NonNull
  public final CardView cardView;

  /**
   * Dividers and the spacer are typed as plain View, so callers can change their visibility or
   * size but get no widget-specific methods.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View spaceView;

  @NonNull
  public final LinearLayout chipsContainer;

  @NonNull
  public final CircularImageView avatarImage;

  @NonNull
  public final DDImageView coverImage;

  @NonNull
  public final DDTextView titleText;

  @NonNull
  public final CardLinearLayout optionsCard;

  @NonNull
  public final ChipGroup tagGroup;

  @NonNull
  public final LinearLayout actionsBar;

  @NonNull
  public final ConstraintLayout detailLayout;

  /**
   * commentsList and votersList are separate RecyclerViews, and each needs its own adapter and
   * layout manager.
   */
  @NonNull
  public final RecyclerView commentsList;

  @NonNull
  public final RecyclerView votersList;

  @NonNull
  public final AppCompatSpinner sortSpinner;

  @NonNull
  public final DDTextView dateText;

  @NonNull
  public final DDTextView countText;

  @NonNull
  public final DDTextView priceText;

  @NonNull
  public final DDTextView authorText;

  @NonNull
  public final DDTextView statusText;

  @NonNull
  public final DDImageView thumbImage;

  @NonNull
  public final View footerDivider;

  /**
   * Parameter order matches field order, and the subclass must pass each view in its exact
   * position; several parameters share a type, such as the six DDTextView ones, so a swap still
   * compiles.
   */
  protected ProfileBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DDButton actionButton, CardView cardView, View topDivider, View middleDivider,
      View bottomDivider, View spaceView, LinearLayout chipsContainer,
      CircularImageView avatarImage, DDImageView coverImage, DDTextView titleText,
      CardLinearLayout optionsCard, ChipGroup tagGroup, LinearLayout actionsBar,
      ConstraintLayout detailLayout, RecyclerView commentsList, RecyclerView votersList,
      AppCompatSpinner sortSpinner, DDTextView dateText, DDTextView countText,
      DDTextView priceText, DDTextView authorText, DDTextView statusText, DDImageView thumbImage,
      View footerDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.cardView = cardView;
    this.topDivider = topDivider;
    this.middleDivider = middleDivider;
    this.bottomDivider = bottomDivider;
    this.spaceView = spaceView;
    this.chipsContainer = chipsContainer;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.optionsCard = optionsCard;
    this.tagGroup = tagGroup;
    this.actionsBar = actionsBar;
    this.detailLayout = detailLayout;
    this.commentsList = commentsList;
    this.votersList = votersList;
    this.sortSpinner = sortSpinner;
    this.dateText = dateText;
    this.countText = countText;
    this.priceText = priceText;
    this.authorText = authorText;
    this.statusText = statusText;
    this.thumbImage = thumbImage;
    this.footerDivider = footerDivider;
  }
}
