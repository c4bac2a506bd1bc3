/*
 * Builds the footer binding only when both the progress bar and the message are found under the
 * root; otherwise bind throws and names the missing id. The labeled block lets either failed
 * lookup jump straight to the shared error path, with id still holding the id that failed.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroro.app.R;

/**
 * Binds the load-more footer row (R.layout.loading): a progress bar and a message, found by ID.
 */
public final class LoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView message;

  private LoadingBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progress,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.progress = progress;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is named in the exception.
    int id;
    // Breaking out of missingId skips the return, so control reaches the throw only after a failed
    // lookup; the normal path leaves through the return inside the block.
    missingId: {
      id = R.id.progress;
      // ViewBindings.findChildViewById searches the root's children and not the root itself, so
      // the root's own id never matches.
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, and a root of another
      // class throws ClassCastException here.
      return new LoadingBinding((LinearLayout) rootView, progress, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
