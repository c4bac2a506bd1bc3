/*
 * View binding for a thumbnail layout: bind looks up the frame and the image by id under the given
 * root and returns a binding holding them, or fails naming the first id it could not find.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galroro.util.view.DDImageView;

public final class ThumbnailBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    
    @NonNull
    public final FrameLayout frame;
    
    @NonNull
    public final DDImageView thumbnail;
    
    private ThumbnailBinding2(@NonNull LinearLayout rootView, @NonNull FrameLayout frame, @NonNull DDImageView thumbnail) {
        this.rootView = rootView;
        this.frame = frame;
        this.thumbnail = thumbnail;
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static ThumbnailBinding2 bind(@NonNull View view) {
        int id;
        // id is set before each lookup, so when a lookup fails the break leaves id naming that
        // view; if the frame is found but R.id.image_view is not, the message uses the image
        // view's resource name.
        missingId: {
            id = R.id.thumbnail2_frame;
            FrameLayout frame = ViewBindings.findChildViewById(view, R.id.thumbnail2_frame);
            if (frame == null) {
                break missingId;
            }
            id = R.id.image_view;
            DDImageView thumbnail = ViewBindings.findChildViewById(view, R.id.image_view);
            if (thumbnail == null) {
                break missingId;
            }
            // The root itself is cast, so a root that is not a LinearLayout throws
            // ClassCastException instead of the missing-id error.
            return new ThumbnailBinding2((LinearLayout) view, frame, thumbnail);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
