/*
 * Walks the registered codes in SmileyRegistry order and sets an ImageSpan from the code's
 * drawable over each occurrence. Earlier codes therefore claim their ranges first.
 * SmileyRegistry.initialize must have filled the map before drawSmileys runs, or nothing is drawn.
 */
package smiley;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import java.util.Map;

/**
 * Draws the registered text smileys of a text (SmileyRegistry) as images in it.
 */
public final class SmileyDrawer {

    private SmileyDrawer() {
    }

    /**
     * Puts an image span over every registered smiley code in the text. The images are width by
     * height pixels, aligned as the ImageSpan alignment says (0 bottom, 1 baseline); padding is
     * added around them, and with tint set they are drawn in tintColor. A code inside a longer
     * code already drawn is left alone.
     */
    public static void drawSmileys(Context context, Spannable text, int width, int alignment,
                                   int height, int padding, int tintColor, boolean tint) {
        for (Map.Entry<String, Integer> smiley : SmileyRegistry.smileys().entrySet()) {
            String code = smiley.getKey();
            int start = text.toString().indexOf(code);
            while (start >= 0) {
                int end = start + code.length();
                // A range overlapping any ImageSpan, set in this pass or before, is skipped, so
                // running this twice on the same text adds no second span.
                if (text.getSpans(start, end, ImageSpan.class).length == 0) {
                    Drawable drawable = ContextCompat.getDrawable(context, smiley.getValue());
                    if (drawable != null) {
                        // mutate gives this drawable its own state, so the tint does not spread to
                        // other drawables loaded from the same resource.
                        drawable = DrawableCompat.wrap(drawable).mutate();
                        if (tint) {
                            DrawableCompat.setTint(drawable, tintColor);
                        }
                        // Example: width 20, height 20, padding 4 gives bounds (4,4)-(24,24);
                        // DynamicDrawableSpan takes its width up to the right edge, so the span is
                        // 24 px wide, with the padding on the left and top.
                        drawable.setBounds(padding, padding, width + padding, height + padding);
                        text.setSpan(new ImageSpan(drawable, alignment), start, end,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                // The search resumes after the match, so an occurrence overlapping the one just
                // handled is never looked for.
                start = text.toString().indexOf(code, end);
            }
        }
    }
}
