/*
 * Sizes itself so that its height follows its available width by the ratio widthRatio /
 * heightRatio, here one half.
 */
package com.galroro.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RatioFrameLayout extends FrameLayout {

    private float widthRatio = 1;
    private float heightRatio = 2;

    public RatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    private void readAttributes(AttributeSet attrs) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        MeasureSpec.getSize(heightMeasureSpec);

        // The height spec is exact and ignores the incoming height, so a 600 px width gives 600 *
        // (1 / 2) = 300 px.
        int wm = MeasureSpec.makeMeasureSpec((int) (w * (widthRatio / heightRatio)), MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, wm);
    }
}
