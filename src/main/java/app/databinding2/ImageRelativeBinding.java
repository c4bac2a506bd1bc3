/*
 * Wraps a relative-layout root and its image view; the container field is the root itself, so
 * getRoot and container return the same view. bind looks up only the image and throws a
 * NullPointerException naming that id if the image is absent.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageRelativeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final RelativeLayout container;

  private ImageRelativeBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView image,
      @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.image = image;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageRelativeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_relative_image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // No lookup happens here; if rootView is not a RelativeLayout, this cast throws before the
      // binding is built.
      RelativeLayout container = (RelativeLayout) rootView;

      return new ImageRelativeBinding((RelativeLayout) rootView, image, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
