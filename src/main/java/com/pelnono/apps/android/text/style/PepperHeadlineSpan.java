/*
 * Renders as bold through StyleSpan and is also typed as an HtmlSpan, which PepperBoldSpan is not.
 * Apart from its constructors it declares no methods, and its CREATOR rebuilds it from the style
 * that StyleSpan parcels.
 */
package com.pelnono.apps.android.text.style;

import android.graphics.Typeface;
import android.os.Parcel;
import android.text.style.StyleSpan;

import markup.HtmlSpan;

public class PepperHeadlineSpan extends StyleSpan implements HtmlSpan {

    public static final Creator<PepperHeadlineSpan> CREATOR = new Creator<PepperHeadlineSpan>() {

        @Override
        public PepperHeadlineSpan createFromParcel(Parcel in) {
            return new PepperHeadlineSpan(in);
        }

        @Override
        public PepperHeadlineSpan[] newArray(int size) {
            return new PepperHeadlineSpan[size];
        }
    };

    public PepperHeadlineSpan() {
        super(Typeface.BOLD);
    }

    public PepperHeadlineSpan(Parcel in) {
        super(in);
    }
}
