/*
 * Holds colour resource ids as constants, and the private constructor keeps the class from being
 * instantiated.
 */
package util;

import com.galroro.app.R;

/**
 * Colour resources the comment page tabs paint with, named by what they colour.
 */
public final class Colors {

    /** Behind the first and last tabs while they are pinned to the strip's edges. */
    public static final int pinnedTabBackground = R.color.pinned_tab_background;

    private Colors() {
    }
}
