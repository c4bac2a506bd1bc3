/*
 * Reads a dimension resource from a Context as a float pixel value.
 */
package app.ui.drawable

import android.content.Context
import androidx.annotation.DimenRes

fun Context.getDimensionFromRes(@DimenRes res: Int): Float {
    return resources.getDimension(res)
}
