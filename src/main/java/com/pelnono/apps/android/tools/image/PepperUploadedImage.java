/*
 * Pairs an image with its caption and carries both through a Parcel. The image is written first
 * and the caption second, and they are read back in that same order.
 */
package com.pelnono.apps.android.tools.image;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelnono.apps.android.api.object.PepperImage;

public class PepperUploadedImage implements Parcelable {
    public static final Parcelable.Creator<PepperUploadedImage> CREATOR = new Parcelable.Creator<PepperUploadedImage>() {
        @Override
        public PepperUploadedImage createFromParcel(Parcel in) {
            return new PepperUploadedImage(in);
        }

        @Override
        public PepperUploadedImage[] newArray(int size) {
            return new PepperUploadedImage[size];
        }
    };
    public PepperImage image;
    public String caption;

    /**
     * This constructor starts with a new image object and a null caption.
     */
    public PepperUploadedImage() {
        image = new PepperImage();
    }

    public PepperUploadedImage(Parcel in) {
        // The read order must match writeToParcel, image first and caption second. Reading in a
        // different order would misread the parcel.
        image = in.readParcelable(PepperImage.class.getClassLoader());
        caption = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(image, flags);
        dest.writeString(caption);
    }
}
