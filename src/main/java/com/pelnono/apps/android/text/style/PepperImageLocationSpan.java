/*
 * Holds a server image and a location string, and at construction fits the image's size into
 * minimum and maximum bounds while keeping its aspect ratio. Width and height are computed in two
 * separate passes that pin the same side. When the image is relatively wider than the bounds,
 * width is pinned and height scaled; otherwise height is pinned and width scaled. The scaled size
 * is parceled with the image, so a restored span does not compute it again.
 */
package com.pelnono.apps.android.text.style;

import android.os.Parcel;

import com.pelnono.apps.android.api.object.PepperImage;

import markup.PepperImageSpan;

public abstract class PepperImageLocationSpan extends ParcelableImageLocationSpan implements PepperImageSpan {

    public PepperImage image;
    public String location;
    public final int scaledWidth;
    public final int scaledHeight;

    public PepperImageLocationSpan(PepperImage image, String location, int minWidth, int minHeight, int maxWidth, int maxHeight) {
        this.image = image;
        this.location = location;

        int width = image.width;
        int height = image.height;
        // Scales down when either side exceeds its maximum, and scales up only when both sides are
        // below their minimums; any other size is kept. For example, fitting 2000x1000 into a
        // 1000x1000 maximum gives aspect 2 > 1, so width becomes 1000.
        if (width > maxWidth || height > maxHeight) {
            float aspectRatio = width / (float)height;
            float boundsRatio = maxWidth / (float)maxHeight;
            if (aspectRatio == boundsRatio || aspectRatio > boundsRatio) {
                width = maxWidth;
            } else {
                // Math.max(…, 1) keeps a very narrow image from truncating to zero width.
                width = Math.max((int)(width * (float)maxHeight / height), 1);
            }
        } else if (width < minWidth && height < minHeight) {
            float aspectRatio = width / (float)height;
            float boundsRatio = minWidth / (float)minHeight;
            if (aspectRatio == boundsRatio || aspectRatio > boundsRatio) {
                width = minWidth;
            } else {
                width = Math.max((int)(width * (float)minHeight / height), 1);
            }
        }
        this.scaledWidth = width;

        // The second pass starts again from the original size, because width and height were
        // overwritten above.
        width = this.image.width;
        height = this.image.height;
        if (width > maxWidth || height > maxHeight) {
            float aspectRatio = width / (float)height;
            float boundsRatio = maxWidth /(float) maxHeight;
            // The same choice as the width pass, with the condition inverted. For 2000x1000 the
            // height becomes 1000 * 1000 / 2000 = 500. For 50x100 into a 200x200 minimum, aspect
            // 0.5 < 1 gives height 200 and width 50 * 200 / 100 = 100.
            if (aspectRatio != boundsRatio && aspectRatio > boundsRatio) {
                height = Math.max((int)(height * (float)maxWidth / width), 1);
            } else {
                height = maxHeight;
            }
        } else if (width < minWidth && height < minHeight) {
            float aspectRatio = width / (float)height;
            float boundsRatio = minWidth / (float)minHeight;
            if (aspectRatio != boundsRatio && aspectRatio > boundsRatio) {
                height = Math.max((int)(height * (float)minWidth / width), 1);
            } else {
                height = minHeight;
            }
        }
        this.scaledHeight = height;
    }

    /**
     * Reads the fields in the order writeToParcel writes them, and takes the stored scaled size as
     * it is instead of recomputing it.
     */
    public PepperImageLocationSpan(Parcel in) {
        super();
        image = in.readParcelable(PepperImage.class.getClassLoader());
        location = in.readString();
        scaledWidth = in.readInt();
        scaledHeight = in.readInt();
    }

    @Override
    public String getLocation() {
        return image.url;
    }

    @Override
    public int getScaledWidth() {
        return scaledWidth;
    }

    @Override
    public int getScaledHeight() {
        return scaledHeight;
    }

    @Override
    public boolean isGif() {
        return this instanceof GifPepperImageLocationSpan;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(image, flags);
        dest.writeString(location);
        dest.writeInt(scaledWidth);
        dest.writeInt(scaledHeight);
    }
}
