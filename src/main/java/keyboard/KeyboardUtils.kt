package keyboard

import android.app.Activity

/** The soft keyboard, for Java callers. */
object KeyboardUtils {

    @JvmStatic
    fun hideKeyboard(activity: Activity) = activity.hideKeyboard()
}
