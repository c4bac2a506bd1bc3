package app.veldato

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.annotation.Px

/**
 * A class which holds values for setting up [VeldaToView] drawables.
 */
data class VeldaToViewParams(

        var drawableStartRes: Int? = null,
        var drawableEndRes: Int? = null,
        var drawableBottomRes: Int? = null,
        var drawableTopRes: Int? = null,

        var drawableStart: Drawable? = null,
        var drawableEnd: Drawable? = null,
        var drawableBottom: Drawable? = null,
        var drawableTop: Drawable? = null,

        var isRtlLayout: Boolean = false,

        @Px
        val compoundDrawablePadding: Int? = null,

        @Px
        val iconWidth: Int? = null,

        @Px
        val iconHeight: Int? = null,

        @DimenRes
        var compoundDrawablePaddingRes: Int? = null,

        @ColorInt
        var tintColor: Int? = null,

        @DimenRes
        var widthRes: Int? = null,

        @DimenRes
        var heightRes: Int? = null,

        @DimenRes
        var squareSizeRes: Int? = null
)
