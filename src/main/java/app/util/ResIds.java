/*
 * Constants that point shared views at a list divider drawable and two dimensions, so that those
 * views need no resource names of their own.
 */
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

    /** The side of an icon in a row of selectable icons, and the space beside it. */
    public static final int normal = R.dimen.scale_image_size_normal;
    public static final int normalSmall = R.dimen.default_spacing_small;
}
