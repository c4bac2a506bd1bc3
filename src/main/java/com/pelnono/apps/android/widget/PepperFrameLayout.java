/*
 * Frame layout that caps its measured height at a styled maximum. It rewrites the height measure
 * spec before the normal frame measuring runs, and passes the width through unchanged.
 */
package com.pelnono.apps.android.widget;

import styleable.StyleableAttrs;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PepperFrameLayout extends FrameLayout {
    /**
     * The 400 default is always replaced in the constructor. When the attribute is absent the
     * value becomes -1, and any value of 0 or less turns the cap off.
     */
    public int maxHeight = 400;

    public PepperFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        TypedArray arr = context.obtainStyledAttributes(attrs, StyleableAttrs.PEPPER_FRAME_LAYOUT, 0, 0);
        try {
            maxHeight = arr.getDimensionPixelSize(0, -1);
        } finally {
            arr.recycle();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = heightMeasureSpec;

        // Example with maxHeight 300: AT_MOST 500 becomes AT_MOST 300, EXACTLY 200 stays EXACTLY
        // 200, and UNSPECIFIED becomes AT_MOST 300, so the content may still be shorter than the
        // cap.
        if (maxHeight > 0) {
            int hSize = MeasureSpec.getSize(h);
            int hMode = MeasureSpec.getMode(h);

            switch (hMode) {
                case MeasureSpec.AT_MOST:
                    h = MeasureSpec.makeMeasureSpec(Math.min(hSize, maxHeight), MeasureSpec.AT_MOST);
                    break;
                case MeasureSpec.UNSPECIFIED:
                    h = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
                    break;
                case MeasureSpec.EXACTLY:
                    h = MeasureSpec.makeMeasureSpec(Math.min(hSize, maxHeight), MeasureSpec.EXACTLY);
                    break;
                default:
                    break;
            }
        }

        super.onMeasure(widthMeasureSpec, h);
    }
}
