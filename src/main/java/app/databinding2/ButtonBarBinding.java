/*
 * Binds a bar layout whose root is a LinearLayout, exposing its button and text label. The button
 * is found under R.id.barButton and the label under R.id.text, and NullPointerException reports
 * the resource name of the first id that is absent.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroro.app.R;

public final class ButtonBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView label;

  private ButtonBarBinding(@NonNull LinearLayout root, @NonNull AppCompatButton button,
      @NonNull LinearLayout container, @NonNull AppCompatTextView label) {
    this.root = root;
    this.button = button;
    this.container = container;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ButtonBarBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and leaves id set to the missing view's id, which the error message
    // then uses.
    missingId: {
      id = R.id.barButton;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // container is the root view itself, not a looked-up child, so container and getRoot() give
      // the same LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.text;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new ButtonBarBinding((LinearLayout) rootView, button, container, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
