package app.util;

import com.galroro.app.R;

/**
 * Resources that shared views refer to by role rather than by resource name.
 */
public final class ResIds {

    private ResIds() {
    }

    /** The line drawn between the rows of a list. */
    public static final int divider = R.drawable.list_divider;
}
