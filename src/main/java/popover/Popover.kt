/*
 * Shows each message in its own PopupWindow: show fills the inflated view, places it and starts
 * inAnimation, and one Runnable both handles the timeout and the tap.
 */
package popover

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.pepper.R

/**
 * A short message that slides in over a screen, stays a few seconds and slides out again; a tap
 * dismisses it earlier.
 */
class Popover(
    private val inflater: LayoutInflater,
    private val inAnimation: Animation,
    private val outAnimation: Animation
) {
    /** Shows the message over [parent], at its top or bottom edge as [gravity] says. */
    fun show(
        parent: ViewGroup,
        @DrawableRes icon: Int,
        @StringRes title: Int,
        @StringRes message: Int,
        @ColorInt backgroundColor: Int,
        gravity: Int
    ) {
        // The parent supplies layout parameters but the view is not attached to it; the
        // PopupWindow holds it.
        val view = inflater.inflate(R.layout.popover, parent, false)
        view.setBackgroundColor(backgroundColor)
        view.findViewById<ImageView>(R.id.popover_icon).setImageResource(icon)
        view.findViewById<TextView>(R.id.popover_title).setText(title)
        view.findViewById<TextView>(R.id.popover_message).setText(message)
        val window = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // CENTER_HORIZONTAL is added to the caller's gravity, so Gravity.TOP gives a full-width
        // window at the top edge.
        window.showAtLocation(parent, gravity or Gravity.CENTER_HORIZONTAL, 0, 0)
        view.startAnimation(inAnimation)
        // The isShowing check makes a run after the window is gone do nothing.
        val dismiss = Runnable {
            if (window.isShowing) {
                // The animation objects are shared between calls, so each run replaces the
                // listener set by an earlier popover.
                outAnimation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) = Unit
                    override fun onAnimationRepeat(animation: Animation) = Unit
                    // The window is removed only when the slide-out ends, so the message stays
                    // visible while it animates.
                    override fun onAnimationEnd(animation: Animation) = window.dismiss()
                })
                view.startAnimation(outAnimation)
            }
        }
        view.setOnClickListener {
            // Cancels the pending timeout so it does not start the slide-out a second time.
            view.removeCallbacks(dismiss)
            dismiss.run()
        }
        // Runs on the view's message queue after 3000 ms unless a tap cancels it first.
        view.postDelayed(dismiss, DURATION_MILLIS)
    }

    private companion object {
        const val DURATION_MILLIS = 3000L
    }
}
