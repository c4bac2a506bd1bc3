/*
 * Carries an error message and its step from MssuViewModel to the screen, where createOverlay adds
 * it as a bottom bar and wraps it in a PopupOverlay.
 */
package signupstate

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import overlay.Overlay
import overlay.PopupOverlay
import ru.pepper.R
import signup.Step

/** A message to show over [step] (e.g. a refused input), or none when [message] is null. */
data class OverlayState(val message: String?, val step: Step?) {

    /** Shows the message at the bottom of the activity's content; null when there is none. */
    fun createOverlay(activity: Activity): Overlay? {
        val text = message ?: return null
        // android.R.id.content is the activity's root content frame, a FrameLayout, so the bottom
        // gravity in the layout params takes effect.
        val parent = activity.findViewById<ViewGroup>(android.R.id.content)
        val view = TextView(activity).apply {
            id = R.id.mssu_overlay_message
            this.text = text
            // toInt() is needed because 0xEE333333 exceeds Int.MAX_VALUE, which makes it a Long
            // literal in Kotlin.
            setBackgroundColor(0xEE333333.toInt())
            setTextColor(0xFFFFFFFF.toInt())
            // setPadding takes pixels, so the padding does not scale with screen density.
            setPadding(32, 24, 32, 24)
        }
        parent.addView(view, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        return PopupOverlay(parent, view)
    }
}
