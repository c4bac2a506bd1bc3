/*
 * Names the two layouts of the smiley picker: a page's grid and one cell in it.
 */
package res;

import com.galroro.app.R;

/**
 * Layouts that the smiley picker inflates by role rather than by resource name.
 */
public final class LayoutIds {

    private LayoutIds() {
    }

    /** The emoji grid of one picker page. */
    public static final int smileyPicker = R.layout.smiley_picker;
    /** One emoji cell of the grid. */
    public static final int smileyItem = R.layout.smiley_item;
}
