/*
 * Wraps an inflated action-button layout whose root is a ConstraintLayout, keeping direct
 * references to its button, image and label. bind looks up each child by id, in that order, and
 * builds the binding only when all three are found. getRoot returns the same view that was passed
 * to bind.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroro.app.R;
import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.DDImageView;

public final class ActionButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final DDImageView image;

  @NonNull
  public final DDTextView label;

  private ActionButtonBinding(@NonNull ConstraintLayout root, @NonNull AppCompatButton button,
      @NonNull DDImageView image, @NonNull DDTextView label) {
    this.root = root;
    this.button = button;
    this.image = image;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActionButtonBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip the return with id still holding the missing
    // view's id; for example, if R.id.image is absent, the error names that resource and the label
    // is never searched.
    missingId: {
      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.image;
      DDImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label;
      DDTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type fails here with
      // ClassCastException.
      return new ActionButtonBinding((ConstraintLayout) rootView, button, image, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
