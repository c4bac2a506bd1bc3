/*
 * Looks up three required child views under a constraint-layout root and returns them as one
 * binding, or throws when any of them is absent. bind checks title, avatar and subtitle in that
 * order. It records each id before its lookup, so the labelled block can be left at the first miss
 * with that id still set. getRoot returns the root that bind cast to ConstraintLayout.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.CircularImageView;

public final class UserCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final DDTextView title;

  @NonNull
  public final CircularImageView avatar;

  @NonNull
  public final DDTextView subtitle;

  private UserCardBinding(@NonNull ConstraintLayout root, @NonNull DDTextView title,
      @NonNull CircularImageView avatar, @NonNull DDTextView subtitle) {
    this.root = root;
    this.title = title;
    this.avatar = avatar;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserCardBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is a single exit: any break jumps to the error path, with id holding the
    // view that was not found.
    missingId: {
      // The title view is looked up by the comment_count_text id.
      id = R.id.comment_count_text;
      DDTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircularImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.user_card_subtitle;
      DDTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // This cast requires rootView itself to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new UserCardBinding((ConstraintLayout) rootView, title, avatar, subtitle);
    }
    // getResourceName turns the missing id into its resource name, so the exception message names
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
