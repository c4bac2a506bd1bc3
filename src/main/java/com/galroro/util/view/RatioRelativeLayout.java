/*
 * Measures as a RelativeLayout whose height is tied to the width given by its parent, scaled by
 * widthRatio / heightRatio.
 */
package com.galroro.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RatioRelativeLayout extends RelativeLayout {

    private float widthRatio = 1;
    private float heightRatio = 3;

    public RatioRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    private void readAttributes(AttributeSet attrs) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        MeasureSpec.getSize(heightMeasureSpec);

        // The cast truncates toward zero, so a 500 px width gives 500 / 3 = 166.66 and an exact
        // height of 166 px.
        int wm = MeasureSpec.makeMeasureSpec((int) (w * (widthRatio / heightRatio)), MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, wm);
    }
}
