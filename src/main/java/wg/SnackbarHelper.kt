/*
 * Builds a Material snackbar on the activity's root content view (android.R.id.content) and shows
 * it at once. It carries one action button that runs the given listener. The message and label are
 * string resources, and length is passed to Snackbar unchanged.
 */
package wg

import android.app.Activity
import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar

/** Shows snackbars over a screen's content. */
object SnackbarHelper {

    /** A snackbar with [messageId] and an action [actionLabelId] that runs [clickListener]. */
    fun show(
        activity: Activity,
        length: Int,
        @StringRes messageId: Int,
        @StringRes actionLabelId: Int,
        clickListener: View.OnClickListener,
    ) {
        Snackbar.make(activity.findViewById(android.R.id.content), messageId, length)
            .setAction(actionLabelId, clickListener)
            .show()
    }
}
