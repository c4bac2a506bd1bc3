/*
 * A link span whose click opens the full-screen image list activity with its URL, in place of
 * URLSpan's default handling. It adds a fullscreen flag, parceled as an int after URLSpan's own
 * data.
 */
package com.pelnono.apps.android.text.style;

import android.content.Context;
import android.os.Parcel;
import android.text.style.URLSpan;
import android.view.View;

import com.pelnono.presentation.image.FullscreenImageListActivity;

public class PepperImageURLSpan extends URLSpan {

    public static final Creator<PepperImageURLSpan> CREATOR = new Creator<PepperImageURLSpan>() {

        @Override
        public PepperImageURLSpan createFromParcel(Parcel in) {
            return new PepperImageURLSpan(in);
        }

        @Override
        public PepperImageURLSpan[] newArray(int size) {
            return new PepperImageURLSpan[size];
        }
    };

    public final boolean fullscreen;

    public PepperImageURLSpan(String url, boolean fullscreen) {
        super(url);
        this.fullscreen = fullscreen;
    }

    public PepperImageURLSpan(String url) {
        super(url);
        fullscreen = false;
    }

    public PepperImageURLSpan(Parcel src) {
        super(src);
        // Reads the flag after URLSpan has consumed its part of the parcel, matching the order in
        // writeToParcel; 1 means true and any other value false.
        fullscreen = src.readInt() == 1;
    }

    @Override
    public void onClick(View widget) {
        Context context = widget.getContext();
        String url = getURL();

        FullscreenImageListActivity.Launcher.launch(context, url);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(fullscreen ? 1 : 0);
    }
}
