/*
 * Implementers get a default that hands the view's own context, the view and the url to the shared
 * image helper.
 */
package images;

import android.widget.ImageView;

import app.util.ImageUtils;

/**
 * Loads the avatars of the chat rows; a screen may override how.
 */
public interface AvatarLoader {

    /** Loads the image at url into view, with the app's default placeholder. */
    default void loadImage(ImageView view, String url) {
        ImageUtils.loadImageDefault(view.getContext(), view, url);
    }
}
