/*
 * An italic StyleSpan that can be rebuilt from a Parcel through its CREATOR; StyleSpan writes and
 * reads the style, so the class parcels nothing of its own.
 */
package com.pelnono.apps.android.text.style;

import android.graphics.Typeface;
import android.os.Parcel;
import android.text.style.StyleSpan;

public class PepperItalicSpan extends StyleSpan {

    public static final Creator<PepperItalicSpan> CREATOR = new Creator<PepperItalicSpan>() {

        @Override
        public PepperItalicSpan createFromParcel(Parcel in) {
            return new PepperItalicSpan(in);
        }

        @Override
        public PepperItalicSpan[] newArray(int size) {
            return new PepperItalicSpan[size];
        }
    };

    public PepperItalicSpan() {
        super(Typeface.ITALIC);
    }

    public PepperItalicSpan(Parcel in) {
        super(in);
    }
}
