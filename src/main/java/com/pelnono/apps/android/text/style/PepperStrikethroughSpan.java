/*
 * A StrikethroughSpan with its own CREATOR so that it can be rebuilt from a Parcel; the Parcel
 * constructor defers to StrikethroughSpan, and the class adds no state.
 */
package com.pelnono.apps.android.text.style;

import android.os.Parcel;
import android.text.style.StrikethroughSpan;

public class PepperStrikethroughSpan extends StrikethroughSpan {

    public static final Creator<PepperStrikethroughSpan> CREATOR = new Creator<PepperStrikethroughSpan>() {

        @Override
        public PepperStrikethroughSpan createFromParcel(Parcel in) {
            return new PepperStrikethroughSpan(in);
        }

        @Override
        public PepperStrikethroughSpan[] newArray(int size) {
            return new PepperStrikethroughSpan[size];
        }
    };

    public PepperStrikethroughSpan() {
    }

    public PepperStrikethroughSpan(Parcel in) {
        super(in);
    }
}
