/*
 * Wraps an existing FrameLayout and its image and label children in a final holder. bind looks up
 * the image id, then the label id, and builds the holder only if both exist. Otherwise it stops at
 * the first missing view and throws a NullPointerException naming that id's resource.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroro.app.util.widget.DDTextView;
import com.galroro.util.view.DDImageView;

public final class ThumbnailBinding implements ViewBinding {

    @NonNull
    private final FrameLayout root;
    
    @NonNull
    public final DDImageView thumbnail;
    
    @NonNull
    public final DDTextView label;

    private ThumbnailBinding(@NonNull FrameLayout root, @NonNull DDImageView thumbnail, @NonNull DDTextView label) {
        this.root = root;
        this.thumbnail = thumbnail;
        this.label = label;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ThumbnailBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            // The thumbnail field comes from R.id.image_text_image; the layout must contain that
            // id, not one named thumbnail.
            id = R.id.image_text_image;
            DDImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }

            id = R.id.label;
            DDTextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws even when both children were
            // found.
            return new ThumbnailBinding((FrameLayout) rootView, thumbnail, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
