/*
 * A StyleSpan fixed to bold type; unlike PepperBoldSpan it declares no CREATOR.
 */
package com.pelnono.apps.android.text.style;

import android.graphics.Typeface;
import android.text.style.StyleSpan;

public class AppBoldSpan extends StyleSpan {

    public AppBoldSpan() {
        super(Typeface.BOLD);
    }
}
