/*
 * Declares the pair of callbacks for a pager page being shown and hidden.
 */
package visibility;

/**
 * A pager page that wants to know when it becomes the visible page (to load its data on first
 * sight) and when it stops being visible.
 */
public interface FragmentVisibilityListener {

    void onFragmentVisible();

    void onFragmentInvisible();
}
