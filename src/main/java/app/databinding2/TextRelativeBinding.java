/*
 * Plain view binding for a RelativeLayout that holds one text view. bind looks up the child by
 * R.id.empty_text and wraps it together with the root, cast to RelativeLayout. The labeled block
 * lets a failed lookup jump to a single error path, which reports the missing ID by resource name.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextRelativeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final RelativeLayout container;

  private TextRelativeBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView textView,
      @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.textView = textView;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextRelativeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_text;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // container and rootView are the same object, so the root is exposed under both names. The
      // cast throws ClassCastException if the root is another view type.
      RelativeLayout container = (RelativeLayout) rootView;

      return new TextRelativeBinding((RelativeLayout) rootView, textView, container);
    }
    // Reached only when the lookup returned null. getResourceName turns the numeric ID into its
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
