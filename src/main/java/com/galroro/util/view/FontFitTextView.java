/*
 * Keeps the size last set through setTextSize as a ceiling and re-fits whenever the text or the
 * width changes, always starting again from that ceiling. The fitted size is written through the
 * parent's setTextSize, so fitting never replaces the ceiling.
 */
package com.galroro.util.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line text view that shrinks its text size until the text fits its width, down to half of
 * the size it was given; a wider view or shorter text grows it back to that size.
 */
public class FontFitTextView extends AppCompatTextView {

    /** The text size set from the layout or code, in pixels; fitting never goes above it. */
    private float maxTextSize;

    public FontFitTextView(Context context) {
        super(context);
        // Read after super, so a textSize from the layout becomes the ceiling.
        maxTextSize = getTextSize();
    }

    public FontFitTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        maxTextSize = getTextSize();
    }

    /** Fits the text into the given width less the padding. */
    private void refitText(CharSequence text, int viewWidth) {
        int available = viewWidth - getPaddingLeft() - getPaddingRight();
        // Also skips calls made while the TextView constructor sets its text, when maxTextSize is
        // still 0, and calls made before the view has a width.
        if (available <= 0 || maxTextSize <= 0) {
            return;
        }
        // A copy, so trial sizes never touch the paint the view draws with.
        Paint paint = new Paint(getPaint());
        float size = maxTextSize;
        float min = maxTextSize / 2;
        paint.setTextSize(size);
        // Steps down one pixel at a time until the text fits or the minimum is reached.
        while (size > min && paint.measureText(text.toString()) > available) {
            // With an odd ceiling such as 41 the minimum is 20.5, and the last step can land on
            // 20.
            size -= 1;
            paint.setTextSize(size);
        }
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        // Any unit, including the sp of the one-argument setTextSize, ends up here as pixels; the
        // new ceiling takes effect at the next text or width change.
        maxTextSize = getTextSize();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        refitText(text, getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            refitText(getText(), w);
        }
    }
}
