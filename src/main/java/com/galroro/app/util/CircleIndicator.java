/*
 * Adds no behavior to LinearLayout: both constructors hand their arguments straight to the
 * superclass, so the view can be built in code or inflated from layout XML.
 */
package com.galroro.app.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * The row of dots under the tour's banner pager that marks the current page.
 */
public class CircleIndicator extends LinearLayout {

    public CircleIndicator(Context context) {
        super(context);
    }

    public CircleIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
