/*
 * Wraps drawable loading and tinting. getDrawable goes through AppCompatResources, tintDrawable
 * applies a colour resource, and setTintedCompoundDrawables uses both for each of a text view's
 * four slots.
 */
package drawables;

import android.content.Context;
import android.graphics.drawable.Drawable;

import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Loads drawables with the theme of the context on every API level.
 */
public final class DrawableUtils {

    private DrawableUtils() {
    }

    /** The drawable of the resource id, vector drawables included. */
    public static Drawable getDrawable(Context context, @DrawableRes int id) {
        return AppCompatResources.getDrawable(context, id);
    }

    /**
     * Tints the drawable with the colour resource; with mutate set, the drawable is mutated first
     * so other users of the same resource keep their colour.
     */
    public static Drawable tintDrawable(Context context, Drawable drawable, @ColorRes int color, boolean mutate) {
        Drawable target = mutate ? drawable.mutate() : drawable;
        // ContextCompat.getColor resolves the colour resource against the context's theme before
        // the tint is applied.
        target.setTint(ContextCompat.getColor(context, color));
        return target;
    }

    /**
     * Sets the text view's compound drawables (start, top, end, bottom; 0 for none), each tinted
     * with the colour resource.
     */
    public static void setTintedCompoundDrawables(Context context, TextView textView, @DrawableRes int start,
            @DrawableRes int top, @DrawableRes int end, @DrawableRes int bottom, @ColorRes int color,
            boolean mutate) {
        int[] ids = {start, top, end, bottom};
        Drawable[] drawables = new Drawable[4];
        // A slot whose id is 0 stays null and so gets no drawable. For example, ids (icon, 0, 0,
        // 0) load, tint and set only the start slot.
        for (int i = 0; i < 4; i++) {
            if (ids[i] != 0) {
                drawables[i] = tintDrawable(context, getDrawable(context, ids[i]), color, mutate);
            }
        }
        // Relative placement puts start on the left in left-to-right layouts and on the right in
        // right-to-left ones. Each drawable keeps its intrinsic size.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3]);
    }
}
