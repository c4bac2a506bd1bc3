package drawables

import android.view.View

/**
 * A base interface for loading and displaying images represented by [Drawable] in [View].
 */
public interface ViewDrawableTarget<T: View>: DrawableTarget {

    /**
     * Returns the view of this target.
     */
    public val view: T?
}
