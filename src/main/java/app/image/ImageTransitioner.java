/*
 * Loads an image URL into an ImageView at a requested width and height, either directly or with a
 * transition.
 */
package app.image;

import android.app.Activity;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageTransitioner extends Serializable {
    void loadImage(Activity activity, String url, ImageView target,int width,int height);

    void loadImageWithTransition(Activity activity, String url, ImageView target,int width,int height);
}
