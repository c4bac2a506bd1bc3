/*
 * A plain FrameLayout that only forwards the two standard constructors; it adds no drawing,
 * animation or state, so whatever it shows comes from the children put inside it.
 */
package com.galroro.app.util.shimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * The frame that holds the grey placeholder rows shown while a list loads.
 */
public class ShimmerFrameLayout extends FrameLayout {

    public ShimmerFrameLayout(Context context) {
        super(context);
    }

    public ShimmerFrameLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
