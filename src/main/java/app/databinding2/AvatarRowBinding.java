/*
 * Wraps an already inflated card row so its four circular avatar views and its badge icon can be
 * used as typed fields. bind looks up each child by id in a fixed order and stops at the first one
 * that is absent, throwing an exception with that id's resource name. Only when all five are found
 * does it cast the root to CardLinearLayout and build the instance, whose fields then never
 * change.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroro.app.util.widget.CardLinearLayout;
import com.galroro.util.view.CircularImageView;

public final class AvatarRowBinding implements ViewBinding {
  @NonNull
  private final CardLinearLayout rootView;

  @NonNull
  public final CircularImageView avatarFour;

  @NonNull
  public final CircularImageView avatarOne;

  @NonNull
  public final CircularImageView avatarThree;

  @NonNull
  public final CircularImageView avatarTwo;

  @NonNull
  public final AppCompatImageView badgeIcon;

  private AvatarRowBinding(@NonNull CardLinearLayout rootView,
      @NonNull CircularImageView avatarFour, @NonNull CircularImageView avatarOne,
      @NonNull CircularImageView avatarThree, @NonNull CircularImageView avatarTwo,
      @NonNull AppCompatImageView badgeIcon) {
    this.rootView = rootView;
    this.avatarFour = avatarFour;
    this.avatarOne = avatarOne;
    this.avatarThree = avatarThree;
    this.avatarTwo = avatarTwo;
    this.badgeIcon = badgeIcon;
  }

  @Override
  @NonNull
  public CardLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarRowBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to the same error path. id always holds the id
    // tried last, so the message names the first missing view. For example, if avatar_four is
    // found but avatar_one is absent, id becomes R.id.avatar_one and the exception reports that
    // name.
    missingId: {
      id = R.id.avatar_four;
      CircularImageView avatarFour = ViewBindings.findChildViewById(rootView, id);
      if (avatarFour == null) {
        break missingId;
      }

      id = R.id.avatar_one;
      CircularImageView avatarOne = ViewBindings.findChildViewById(rootView, id);
      if (avatarOne == null) {
        break missingId;
      }

      id = R.id.avatar_three;
      CircularImageView avatarThree = ViewBindings.findChildViewById(rootView, id);
      if (avatarThree == null) {
        break missingId;
      }

      id = R.id.avatar_two;
      CircularImageView avatarTwo = ViewBindings.findChildViewById(rootView, id);
      if (avatarTwo == null) {
        break missingId;
      }

      id = R.id.badge_icon;
      AppCompatImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardLinearLayout.
      return new AvatarRowBinding((CardLinearLayout) rootView, avatarFour, avatarOne, avatarThree,
          avatarTwo, badgeIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
