/*
 * Gives shared views fixed names for app colour resources, so they need not know the resource
 * names.
 */
package res;

import com.galroro.app.R;

/**
 * Colours that shared views refer to by role rather than by resource name.
 */
public final class ColorIds {

    private ColorIds() {
    }

    /** The two colours of the pull-to-refresh spinner. */
    public static final int swipeRefreshPrimary = R.color.colorPrimary;
    public static final int swipeRefreshSecondary = R.color.colorAccent;
    /** Tint of the clear icon of the search field. */
    public static final int clearIconTint = R.color.rating_neutral;
    /** Background of the grey placeholder text while content loads. */
    public static final int grayTextBackground = R.color.loader_gray;
}
