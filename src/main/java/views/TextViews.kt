/*
 * compoundDrawables is ordered left, top, right, bottom, so indexes 1 and 3 keep the top and
 * bottom drawables, while an omitted side is cleared.
 */
package views

import android.graphics.drawable.Drawable
import android.widget.TextView

/** Sets the left and right compound drawables at their own size, keeping the top and bottom ones. */
fun TextView.setDrawables(left: Drawable? = null, right: Drawable? = null) {
    val current = compoundDrawables
    setCompoundDrawablesWithIntrinsicBounds(left, current[1], right, current[3])
}
