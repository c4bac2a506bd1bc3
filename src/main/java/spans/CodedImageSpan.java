/*
 * Base for spans that draw an image in place of a text code while keeping an int id. Subclasses
 * only pass their drawable and id through, and sizing happens here once.
 */
package spans;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * A picture standing in for a code in the text (a smiley or an emoticon), carrying the id it is
 * stored under with the content.
 */
public abstract class CodedImageSpan extends ImageSpan {

    public final int id;

    /**
     * Sizes the drawable to a square one line high when metrics are given.
     */
    public CodedImageSpan(Drawable drawable, int id, Paint.FontMetricsInt metrics) {
        super(drawable, ImageSpan.ALIGN_BASELINE);
        this.id = id;
        if (metrics != null) {
            // Font ascent is negative, so ascent -30 and descent 8 give a 38 by 38 square.
            int size = metrics.descent - metrics.ascent;
            drawable.setBounds(0, 0, size, size);
        }
    }
}
