/*
 * Opaque gray shades for the placeholder rects and the gradient's pale end.
 */
package com.galroro.util.view.loader;

import android.graphics.Color;

class LoaderColors {
    public static final int LIGHT_GRAY = Color.rgb(215, 215, 215);
    public static final int DARK_GRAY = Color.rgb(180, 180, 180);
    public static final int PALE_GRAY = Color.rgb(245, 245, 245);

}
