/*
 * Empty extension versions of the three DrawableTarget load callbacks, each marked to run on the
 * main thread.
 */
package drawables

import android.graphics.drawable.Drawable
import androidx.annotation.MainThread

@MainThread
public fun DrawableTarget.onLoadStarted(placeholder: Drawable?) {}

@MainThread
public fun DrawableTarget.onLoadFailed(error: Drawable?) {}

@MainThread
public fun DrawableTarget.onResourceReady(result: Drawable?) {}
