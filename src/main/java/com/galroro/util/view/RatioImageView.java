/*
 * Forces its height to a fixed fraction of the available width, widthRatio / heightRatio, before
 * handing measurement to the parent class.
 */
package com.galroro.util.view;

import android.content.Context;
import android.util.AttributeSet;

public class RatioImageView extends DDImageView {

    private float widthRatio = 1;
    private float heightRatio = 3;

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    private void readAttributes(AttributeSet attrs) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);

        // With the one-third ratio, a 600 px width yields an exact 200 px height, whatever height
        // was offered.
        int wm = MeasureSpec.makeMeasureSpec((int) (w * (widthRatio / heightRatio)), MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, wm);
    }
}
