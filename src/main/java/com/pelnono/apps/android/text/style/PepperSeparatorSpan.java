/*
 * Replaces its text range with a horizontal line in a fixed color and writes itself to HTML as an
 * hr element. getSize and draw share state through two fields that use -1 for "not yet set".
 * getSize sets the vertical offset from the text size, and the first draw computes the line width
 * from the canvas and caches it. Both values are parceled, so a restored span keeps the cached
 * width.
 */
package com.pelnono.apps.android.text.style;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.style.ReplacementSpan;

import html.HtmlTags;

import markup.HtmlAppendable;
import markup.HtmlSpan;

public class PepperSeparatorSpan extends ReplacementSpan implements HtmlSpan, HtmlAppendable, Parcelable {

    public static final Creator<PepperSeparatorSpan> CREATOR = new Creator<PepperSeparatorSpan>() {

        @Override
        public PepperSeparatorSpan createFromParcel(Parcel in) {
            return new PepperSeparatorSpan(in);
        }

        @Override
        public PepperSeparatorSpan[] newArray(int size) {
            return new PepperSeparatorSpan[size];
        }
    };

    public int color;
    public float lineOffset = -1;
    public float lineWidth = -1;

    public PepperSeparatorSpan(int color) {
        this.color = color;
    }

    public PepperSeparatorSpan(Parcel in) {
        color = in.readInt();
        lineOffset = in.readFloat();
        lineWidth = in.readFloat();
    }

    @Override
    public void appendHtml(StringBuilder sb) {
        HtmlTags.append(sb, 0, "<hr", " ", "/>");
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // Computed only once, as the canvas width minus twice the text size (1080 - 2 * 40 =
        // 1000); later draws reuse this value.
        if (lineWidth == -1) {
            lineWidth = canvas.getWidth() - paint.getTextSize() * 2;
        }

        paint.setColor(color);
        // The line is drawn lineOffset above the bottom of the line box.
        canvas.drawLine(x, bottom - lineOffset, lineWidth, bottom - lineOffset, paint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Layout calls getSize before draw, so draw can rely on lineOffset being half the text
        // size. The returned size is the width cached by an earlier draw, or 0 before the first draw.
        lineOffset = paint.getTextSize() / 2;
        return lineWidth == -1 ? 0 : Math.round(lineWidth);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(color);
        dest.writeFloat(lineOffset);
        dest.writeFloat(lineWidth);
    }
}
