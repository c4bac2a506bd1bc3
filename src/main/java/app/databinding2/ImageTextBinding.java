/*
 * Wraps a frame-layout root that holds an image and a text view. bind looks up image_text_image
 * and then label, stopping at the first one that is absent and throwing a NullPointerException
 * with that id's resource name. The root is cast to FrameLayout only after both views are found.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.DDImageView;

public final class ImageTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DDImageView image;

  @NonNull
  public final DDTextView text;

  private ImageTextBinding(@NonNull FrameLayout rootView, @NonNull DDImageView image,
      @NonNull DDTextView text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_text_image;
      DDImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The text field comes from the label id; if both views are absent, only image_text_image is
      // reported, because the search ends there.
      id = R.id.label;
      DDTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ImageTextBinding((FrameLayout) rootView, image, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
