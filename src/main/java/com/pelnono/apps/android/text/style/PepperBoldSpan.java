/*
 * A bold StyleSpan that can be rebuilt from a Parcel through its CREATOR; StyleSpan writes and
 * reads the style, so the class parcels nothing of its own.
 */
package com.pelnono.apps.android.text.style;

import android.graphics.Typeface;
import android.os.Parcel;
import android.text.style.StyleSpan;

public class PepperBoldSpan extends StyleSpan {

    public static final Creator<PepperBoldSpan> CREATOR = new Creator<PepperBoldSpan>() {

        @Override
        public PepperBoldSpan createFromParcel(Parcel in) {
            return new PepperBoldSpan(in);
        }

        @Override
        public PepperBoldSpan[] newArray(int size) {
            return new PepperBoldSpan[size];
        }
    };

    public PepperBoldSpan() {
        super(Typeface.BOLD);
    }

    public PepperBoldSpan(Parcel in) {
        super(in);
    }
}
