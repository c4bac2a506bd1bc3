/*
 * Reads the screen size from the context's resources.
 */
package screen;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen measurements.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    /** The width and height of the screen in pixels. */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Index 0 is the width and index 1 the height, both taken from the current DisplayMetrics.
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }
}
