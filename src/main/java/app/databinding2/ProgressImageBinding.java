/*
 * Holds an image view and a progress bar found inside a ConstraintLayout root. The static bind
 * method looks up both ids, the image first, and throws with the resource name of the first one it
 * cannot find. Otherwise it builds the binding from the root and the two views.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroro.app.R;
import com.galroro.util.view.DDImageView;

public final class ProgressImageBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final DDImageView image;
    @NonNull
    public final ProgressBar progress;

    private ProgressImageBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull DDImageView image,
                                 @NonNull ProgressBar progress) {
        this.rootView = rootView;
        this.image = image;
        this.progress = progress;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressImageBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the last id tried, so after a break it names the missing view; for example, a
        // missing progress bar leaves R.id.progress in it.
        missingId:
        {
            id = R.id.image;
            DDImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ProgressImageBinding((ConstraintLayout) rootView, image, progress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
