/*
 * Exposes keyboard hiding and showing as static methods for Java callers. Hiding by activity goes
 * through the focused view and does nothing when there is none, while hiding by view uses that
 * view's own window token. Showing asks with SHOW_IMPLICIT and can first move the focus to the
 * view.
 */
package keyboard

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** The soft keyboard, for Java callers. */
object KeyboardUtils {

    @JvmStatic
    fun hideKeyboard(activity: Activity) = activity.hideKeyboard()

    /** Hides the keyboard that types into [view]. */
    @JvmStatic
    fun hideKeyboard(view: View) {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Shows the keyboard for [view], giving it the focus first when [requestFocus]. */
    @JvmStatic
    fun showKeyboard(view: View, requestFocus: Boolean) {
        if (requestFocus) view.requestFocus()
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
