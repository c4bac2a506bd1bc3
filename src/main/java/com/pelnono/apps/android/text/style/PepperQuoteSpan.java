/*
 * Draws a quote as a colored stripe in the leading margin, shifted right by an indent and followed
 * by a gap, and keeps the quote's text and source for HTML output. The stripe color is QuoteSpan's
 * own. The extra fields are parceled after QuoteSpan's data, in the same order the Parcel
 * constructor reads them.
 */
package com.pelnono.apps.android.text.style;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Parcel;
import android.text.Layout;
import android.text.style.QuoteSpan;

import markup.HtmlAppendable;
import markup.HtmlSpan;

public class PepperQuoteSpan extends QuoteSpan implements HtmlSpan, HtmlAppendable {

    public static final Creator<PepperQuoteSpan> CREATOR = new Creator<PepperQuoteSpan>() {

        @Override
        public PepperQuoteSpan createFromParcel(Parcel in) {
            return new PepperQuoteSpan(in);
        }

        @Override
        public PepperQuoteSpan[] newArray(int size) {
            return new PepperQuoteSpan[size];
        }
    };

    public final String text;
    public final String source;
    public final int gap;
    public final int stripeWidth;
    public final int indent;

    public PepperQuoteSpan(String text, String source, int color, int gap, int stripeWidth, int indent) {
        super(color);

        this.text = text;
        this.source = source;
        this.gap = gap;
        this.stripeWidth = stripeWidth;
        this.indent = indent;
    }

    public PepperQuoteSpan(Parcel in) {
        super(in);

        text = in.readString();
        source = in.readString();
        gap = in.readInt();
        stripeWidth = in.readInt();
        indent = in.readInt();
    }

    @Override
    public void appendHtml(StringBuilder sb) {
        sb.setLength(0);
        sb.append("<blockquote");
        sb.append('>');
        sb.append(text);
        sb.append("</blockquote>");
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        // The paint is shared with text drawing, so its style and color are saved here and
        // restored after the stripe is drawn.
        Paint.Style style = p.getStyle();
        int color = p.getColor();

        p.setStyle(Paint.Style.FILL);
        p.setColor(getColor());

        // The left edge is x + indent, and the other edge moves stripeWidth in the layout
        // direction. For example, x 0, indent 10, stripeWidth 4 and dir 1 fill 10 to 14 across the
        // line's full height.
        c.drawRect(x + indent, top, x + indent + dir * stripeWidth, bottom, p);

        p.setStyle(style);
        p.setColor(color);
    }

    @Override
    public int getLeadingMargin(boolean first) {
        // The same on every line; for example, indent 10, stripe 4 and gap 8 reserve 22 pixels.
        return stripeWidth + gap + indent;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(text);
        dest.writeString(source);
        dest.writeInt(gap);
        dest.writeInt(stripeWidth);
        dest.writeInt(indent);
    }
}
