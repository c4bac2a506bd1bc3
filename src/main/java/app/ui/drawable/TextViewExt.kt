/*
 * Builds up to four compound drawables for a TextView from a params object, taking a ready
 * drawable before a resource id. It sizes every drawable to one shared width and height, tints it,
 * places start and end on the correct sides for the layout direction and sets the drawable
 * padding.
 */
package app.ui.drawable

import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import app.veldato.VeldaToViewParams

fun TextView.setVectorDrawables(veldaToViewParams: VeldaToViewParams) {
    // An explicit pixel size wins, then the dimension resource, then the square size resource. If
    // only one of height and width resolves, resizeDrawable receives a null and returns the
    // drawable at its own size.
    val heightPx = veldaToViewParams.iconHeight
        ?: veldaToViewParams.heightRes?.let { context.resources.getDimensionPixelSize(it) }
        ?: veldaToViewParams.squareSizeRes?.let { context.resources.getDimensionPixelSize(it) }
    val widthPx = veldaToViewParams.iconWidth
        ?: veldaToViewParams.widthRes?.let { context.resources.getDimensionPixelSize(it) }
        ?: veldaToViewParams.squareSizeRes?.let { context.resources.getDimensionPixelSize(it) }

    // This is null when neither the drawable nor its resource id is set, and that side then gets
    // no drawable.
    val drawableStart = (veldaToViewParams.drawableStart
        ?: veldaToViewParams.drawableStartRes?.let { AppCompatResources.getDrawable(context, it) })?.resizeDrawable(
            context,
            widthPx,
            heightPx
        )?.tintDrawable(
            veldaToViewParams.tintColor
        )

    val drawableEnd = (veldaToViewParams.drawableEnd
        ?: veldaToViewParams.drawableEndRes?.let { AppCompatResources.getDrawable(context, it) })?.resizeDrawable(
            context,
            widthPx,
            heightPx
        )?.tintDrawable(
            veldaToViewParams.tintColor
        )

    val drawableBottom = (veldaToViewParams.drawableBottom
        ?: veldaToViewParams.drawableBottomRes?.let { AppCompatResources.getDrawable(context, it) })?.resizeDrawable(
            context,
            widthPx,
            heightPx
        )?.tintDrawable(
            veldaToViewParams.tintColor
        )

    val drawableTop = (veldaToViewParams.drawableTop
        ?: veldaToViewParams.drawableTopRes?.let { AppCompatResources.getDrawable(context, it) })?.resizeDrawable(
            context,
            widthPx,
            heightPx
        )?.tintDrawable(
            veldaToViewParams.tintColor
        )

    // The setter takes left, top, right, bottom, so in a right-to-left layout the start drawable
    // goes on the right.
    if (veldaToViewParams.isRtlLayout) {
        setCompoundDrawablesWithIntrinsicBounds(
            drawableEnd,
            drawableTop,
            drawableStart,
            drawableBottom
        )
    } else {
        setCompoundDrawablesWithIntrinsicBounds(
            drawableStart,
            drawableTop,
            drawableEnd,
            drawableBottom
        )
    }

    // Pixel padding takes priority over the resource; when both are null the current padding
    // stays.
    veldaToViewParams.compoundDrawablePadding?.let {
        compoundDrawablePadding = it
    } ?: veldaToViewParams.compoundDrawablePaddingRes?.let {
        compoundDrawablePadding = context.resources.getDimensionPixelSize(it)
    }
}
