/*
 * Adds each hint as a child of parent, so it stays until tapped, with no timeout. Each show call
 * stacks another view.
 */
package popover

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.pepper.R

/** A hint that slides over a screen (e.g. "your comment waits for a moderator"); a tap closes it. */
class PopoverView(
    private val inflater: LayoutInflater,
    private val inAnimation: Animation,
    private val outAnimation: Animation,
) {

    /** Shows the hint with its icon, title and text on [color], at [gravity] of [parent]. */
    fun show(
        parent: ViewGroup, @DrawableRes icon: Int, @StringRes title: Int, @StringRes description: Int,
        @ColorInt color: Int, gravity: Int,
    ) {
        // The view is inflated against parent but attached only by the addView below.
        val view = inflater.inflate(R.layout.view_popover, parent, false)
        view.setBackgroundColor(color)
        view.findViewById<ImageView>(R.id.popover_icon).setImageResource(icon)
        view.findViewById<TextView>(R.id.popover_title).setText(title)
        view.findViewById<TextView>(R.id.popover_description).setText(description)
        // The view is removed right after the slide-out starts.
        view.setOnClickListener {
            view.startAnimation(outAnimation)
            parent.removeView(view)
        }
        // Gravity takes effect through FrameLayout.LayoutParams; CENTER_HORIZONTAL is added to
        // what the caller gives.
        parent.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, gravity or Gravity.CENTER_HORIZONTAL))
        view.startAnimation(inAnimation)
    }
}
