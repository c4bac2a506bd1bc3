/*
 * Extensions that resize a drawable by redrawing it into a bitmap and give it one tint colour for
 * all states. Each returns the receiver unchanged when its size or colour argument is null.
 */
package app.ui.drawable

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.core.graphics.drawable.DrawableCompat

fun Drawable.resizeDrawable(
    context: Context,
    @Px width: Int?,
    @Px height: Int?
): Drawable {
    if (width == null || height == null) {
        return this
    }
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // This sets the bounds of the receiver itself, and they stay changed after the call.
    this.setBounds(0, 0, width, height)
    this.draw(canvas)
    return BitmapDrawable(context.resources, bitmap)
}

fun Drawable.tintDrawable(@ColorInt color: Int?): Drawable {
    if (color == null) {
        return this
    }
    val wrappedDrawable = DrawableCompat.wrap(this)
    DrawableCompat.setTintList(
        wrappedDrawable,
        ColorStateList.valueOf(color)
    )
    return this
}
