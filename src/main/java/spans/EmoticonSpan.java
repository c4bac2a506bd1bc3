/*
 * Marks a span as an emoticon by its type alone and adds nothing to CodedImageSpan.
 */
package spans;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;

/**
 * An emoticon picked from the emoticon list, stored with the content under its id.
 */
public class EmoticonSpan extends CodedImageSpan {

    public EmoticonSpan(Drawable drawable, int id, Paint.FontMetricsInt metrics) {
        super(drawable, id, metrics);
    }
}
