/*
 * Decides how failures are surfaced. handleError shows a long toast and logs an analytics "error"
 * event, while the two background handlers only pass the exception to Logger.report. JvmStatic
 * lets Java call them as static methods.
 */
package util

import android.app.Activity
import android.os.Bundle
import android.widget.Toast
import analytics.AnalyticsTracker
import com.pelnono.apps.android.api.exception.SyncableException
import logging.Logger
import ru.pepper.R
import tracking.AnalyticsProperties
import java.io.IOException

/** What a screen does with an error result of its work. */
object ErrorHandler {

    /**
     * Tells the user that the work failed ([data]'s "arg:error_message" when the server gave one)
     * and records the error of result [type] with the screen's [properties].
     */
    @JvmStatic
    fun handleError(activity: Activity, type: Int, data: Bundle?, properties: AnalyticsProperties) {
        // When data is null or lacks that key, the fallback string resource is shown.
        val message = data?.getString("arg:error_message") ?: activity.getString(R.string.comment_post_error)
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
        // toBundle makes a fresh Bundle, so adding the int "type" leaves the screen's properties
        // unchanged for later events.
        AnalyticsTracker.trackEvent(activity, "error", properties.toBundle().apply { putInt("type", type) })
    }

    /** Reports a request of background work that failed; nothing is shown. */
    @JvmStatic
    fun handleSyncableException(exception: SyncableException) = Logger.report(exception)

    /** Reports a file of background work that could not be written; nothing is shown. */
    @JvmStatic
    fun handleIoException(exception: IOException) = Logger.report(exception)
}
