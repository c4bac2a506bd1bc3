/*
 * Swaps a view's background while keeping the padding the view already had.
 */
package background;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Background helpers for views.
 */
public final class BackgroundUtils {

    private BackgroundUtils() {
    }

    /** Gives the view the drawable as its background, keeping its padding. */
    public static void applyBackground(View view, Drawable background) {
        // Setting a background can replace the view's padding with the drawable's own, so the four
        // sides are read first and restored afterwards.
        int left = view.getPaddingLeft();
        int top = view.getPaddingTop();
        int right = view.getPaddingRight();
        int bottom = view.getPaddingBottom();
        view.setBackground(background);
        view.setPadding(left, top, right, bottom);
    }
}
