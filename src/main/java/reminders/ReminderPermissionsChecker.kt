/*
 * Turns the app's notification permission into an Outcome: Success when the app may post
 * notifications. Otherwise it returns a Failure carrying a SecurityException.
 */
package reminders

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import outcome.Failure
import outcome.Outcome
import outcome.Success

/** Tells whether a reminder can reach the user: the app must be allowed to post notifications. */
class ReminderPermissionsChecker(private val context: Context) {

    fun checkPermissions(): Outcome<Unit> =
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) Success(Unit)
        else Failure(SecurityException("Notifications are turned off"))
}
