/*
 * Exposes the bottom navigation behavior's attribute set and the index of its tab layout id
 * attribute within it.
 */
package res;

import com.galroro.app.R;

/**
 * Attribute sets of the bottom navigation behaviors.
 */
public final class Styleables {

    private Styleables() {
    }

    public static final int[] AHBottomNavigationBehavior = R.styleable.AHBottomNavigationBehavior;
    public static final int AHBottomNavigationBehavior_tabLayoutId = R.styleable.AHBottomNavigationBehavior_tabLayoutId;
}
