/*
 * Sets the view as the builder's target, builds the request and queues it on Coil's shared image
 * loader for the view's context, returning before the image arrives.
 */
package common;

import android.widget.ImageView;

import coil.Coil;
import coil.request.ImageRequest;

/**
 * Runs image requests with the app's image loader.
 */
public final class ImageRequests {

    private ImageRequests() {
    }

    /** Loads the request's image into the view. */
    public static void load(ImageRequest.Builder builder, ImageView view) {
        Coil.imageLoader(view.getContext()).enqueue(builder.target(view).build());
    }
}
