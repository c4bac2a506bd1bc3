/*
 * Builds smiley spans either from a drawable resource or from a drawable already looked up.
 */
package spans;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * A smiley drawn in place of its code, one line high.
 */
public class SmileySpan extends CodedImageSpan {

    /**
     * A smiley shipped as a drawable resource; its id is the resource id.
     */
    public SmileySpan(Context context, int resId, Paint.FontMetricsInt metrics) {
        // The resource id doubles as the span's id.
        super(ContextCompat.getDrawable(context, resId), resId, metrics);
    }

    /**
     * A smiley whose drawable was found by its code.
     */
    public SmileySpan(Drawable drawable, Paint.FontMetricsInt metrics) {
        // 0 is Android's null resource id, so this smiley carries no resource id.
        super(drawable, 0, metrics);
    }
}
