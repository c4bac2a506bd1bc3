/*
 * A mutable style built with chained setters and turned into spans by toSpans. toSpans adds only
 * the spans that change something: a size other than 1, bold weight and a non-zero colour. Each
 * call creates new span objects, so one style can be applied to several pieces; a single span
 * object can cover only one range.
 */
package app.spans;

import android.graphics.Typeface;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import java.util.ArrayList;
import java.util.List;

/**
 * The look of one piece of text appended with SpanBuilder: a relative size, a weight and a color.
 */
public class SpanStyle {

    /** Font weights a piece of text can take. */
    public enum Weight {
        NORMAL, BOLD
    }

    private float relativeSize = 1f;
    private Weight weight = Weight.NORMAL;
    /** The text color; 0 keeps the text's own color. */
    private int color;

    public SpanStyle setRelativeSize(float relativeSize) {
        this.relativeSize = relativeSize;
        return this;
    }

    public SpanStyle setWeight(Weight weight) {
        this.weight = weight;
        return this;
    }

    public SpanStyle setColor(int color) {
        this.color = color;
        return this;
    }

    /** The Android spans that give this look. */
    List<Object> toSpans() {
        List<Object> spans = new ArrayList<>();
        // For example, 1.5f makes the piece half again as large as the text around it.
        if (relativeSize != 1f) {
            spans.add(new RelativeSizeSpan(relativeSize));
        }
        if (weight == Weight.BOLD) {
            spans.add(new StyleSpan(Typeface.BOLD));
        }
        // A colour of 0 is treated as no colour, so a fully transparent black cannot be set
        // through this style.
        if (color != 0) {
            spans.add(new ForegroundColorSpan(color));
        }
        return spans;
    }
}
