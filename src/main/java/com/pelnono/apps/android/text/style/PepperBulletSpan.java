/*
 * Draws a filled circular bullet in a paragraph's leading margin and reserves room for it there.
 * Color, gap and radius are fixed at construction, and they are parceled as three ints in the same
 * order the Parcel constructor reads them.
 */
package com.pelnono.apps.android.text.style;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

public class PepperBulletSpan implements LeadingMarginSpan, Parcelable {

    public static final Creator<PepperBulletSpan> CREATOR = new Creator<PepperBulletSpan>() {

        @Override
        public PepperBulletSpan createFromParcel(Parcel in) {
            return new PepperBulletSpan(in);
        }

        @Override
        public PepperBulletSpan[] newArray(int size) {
            return new PepperBulletSpan[size];
        }
    };

    public final int color;
    public final int gapWidth;
    public final int radius;

    public PepperBulletSpan(int color, int gapWidth, int radius) {
        this.color = color;
        this.gapWidth = gapWidth;
        this.radius = radius;
    }

    public PepperBulletSpan(Parcel in) {
        color = in.readInt();
        gapWidth = in.readInt();
        radius = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Half of the text size, subtracted from the baseline when placing the bullet.
     */
    private float getTextBaselineOffset(Paint paint) {
        return paint.getTextSize() / 2;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        // The bullet's diameter plus the gap, the same on every line; for example, radius 4 and
        // gap 8 reserve 16 pixels.
        return 2 * radius + gapWidth;
    }

    @Override
    public void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        final Spanned spanned = (Spanned) text;
        final int st = spanned.getSpanStart(this);
        // drawLeadingMargin runs for every line of the paragraph; this check draws the bullet only
        // on the line where the span begins.
        if (st == start) {
            // The paint is shared with text drawing, so its style and color are saved here and
            // restored after the circle is drawn.
            Paint.Style originalStyle = paint.getStyle();
            int originalColor = paint.getColor();

            paint.setStyle(Paint.Style.FILL);
            paint.setColor(color);

            // The center is one radius from x in the layout direction; vertically it sits half a
            // text size above the baseline, then two radii lower. For example, baseline 100, text
            // size 40 and radius 4 give 100 - 20 + 8 = 88.
            canvas.drawCircle(x + dir * radius, baseline - getTextBaselineOffset(paint) + 2 * radius, radius, paint);

            paint.setStyle(originalStyle);
            paint.setColor(originalColor);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(color);
        dest.writeInt(gapWidth);
        dest.writeInt(radius);
    }
}
