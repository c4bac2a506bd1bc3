package drawables

import android.graphics.drawable.Drawable
import androidx.annotation.MainThread

/**
 * A base interface for loading images, or icons represented by [Drawable].
 */
public interface DrawableTarget {

    /**
     * Called on the main thread when a load begins; drawable is nullable, so implementations must
     * handle null.
     */
    @MainThread
    public fun onLoadStarted(drawable: Drawable?)

    /**
     * @see [onLoadStarted]
     */
    @MainThread
    public fun onLoadFailed(drawable: Drawable?)

    /**
     * @see [onLoadStarted]
     */
    @MainThread
    public fun onResourceReady(drawable: Drawable?)
}
