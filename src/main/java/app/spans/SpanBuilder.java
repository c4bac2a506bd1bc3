/*
 * Appends into one growing SpannableStringBuilder. appendStyled records the start before
 * appending, so the style's spans cover only the new piece. build returns that same builder, so
 * later appends also change the text already returned.
 */
package app.spans;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

/**
 * Builds a styled text piece by piece: plain pieces with append, styled ones with appendStyled.
 */
public class SpanBuilder {

    private final SpannableStringBuilder text = new SpannableStringBuilder();

    public SpanBuilder append(CharSequence part) {
        if (part != null) {
            text.append(part);
        }
        return this;
    }

    /** Appends the piece with every span of the style over it. */
    public SpanBuilder appendStyled(CharSequence part, SpanStyle style) {
        // Null pieces are skipped, as in append.
        if (part == null) {
            return this;
        }
        int start = text.length();
        text.append(part);
        for (Object span : style.toSpans()) {
            // Exclusive at both ends, so text appended after this piece does not take on its
            // style.
            text.setSpan(span, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public CharSequence build() {
        return text;
    }
}
