/*
 * Draws its text rotated a quarter turn, clockwise by default or counter-clockwise for bottom
 * gravity. Measurement swaps the two axes so the text is laid out horizontally, and draw paints
 * that layout on the rotated canvas.
 */
package com.galroro.app.util.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

public class DDVerticalTextView extends DDTextView {

    final boolean rotateClockwise;

    @ColorRes
    private int backgroundColorRes;

    public DDVerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        final int gravity = getGravity();
        // Bottom vertical gravity picks counter-clockwise rotation and is replaced by top, keeping
        // the horizontal bits; any other gravity rotates clockwise.
        if (Gravity.isVertical(gravity) && (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
            setGravity((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) | Gravity.TOP);
            rotateClockwise = false;
        } else {
            rotateClockwise = true;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // super.draw is never called, so the paint color, the drawable state and any background
        // color are applied here before the layout is drawn directly.
        final TextPaint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.drawableState = getDrawableState();

        canvas.save();

        if (rotateClockwise) {
            canvas.translate(getWidth(), 0);
            canvas.rotate(90);
        } else {
            canvas.translate(0, getHeight());
            canvas.rotate(-90);
        }

        // set background color
        if (backgroundColorRes != 0) {
            int color = ContextCompat.getColor(getContext(), backgroundColorRes);
            canvas.drawColor(color);
        }

        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        getLayout().draw(canvas);
        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Swapped specs: if the parent offers 100 wide by 300 tall, the text lays out up to 300
        // wide, and a 250x40 result is reported as 40x250.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    public void setBackgroundResource(@DrawableRes @ColorRes int backgroundColor) {
        // Kept so draw can fill the rotated canvas with it through ContextCompat.getColor.
        backgroundColorRes = backgroundColor;
        super.setBackgroundResource(backgroundColor);
        invalidate();
    }
}
