/*
 * Builds and posts a thread reminder on its own channel. Tapping the notification sends
 * DispatchActivity a view intent for the thread's site URI.
 */
package notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.pelnono.apps.android.app.activity.DispatchActivity
import reminders.ReminderService
import ru.pepper.R
import vf.UriLoader

/** Shows the app's own notifications (not the pushed ones): the thread reminders. */
class NotificationHelper {

    /** Shows the reminder of a thread; a tap opens the thread through the app's link dispatch. */
    fun showThreadReminder(context: Context, reminder: ReminderService.ThreadReminder) {
        val manager = NotificationManagerCompat.from(context)
        // Channels exist only from Android O on; creating one with an id that already exists does
        // not make a second.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(
                    REMINDER_CHANNEL_ID, context.getString(R.string.reminder_channel_name),
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )
        }
        // An explicit intent: ACTION_VIEW with the thread URI, delivered only to DispatchActivity.
        val open = Intent(Intent.ACTION_VIEW, UriLoader.siteUri("/threads/${reminder.threadId}"), context, DispatchActivity::class.java)
        // alarmId is both the PendingIntent request code and the notification id, so each reminder
        // gets its own entry, and posting again with the same alarmId replaces the earlier one.
        // FLAG_IMMUTABLE supplies the mutability flag that newer Android versions require.
        val notification = NotificationCompat.Builder(context, REMINDER_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification_small)
            .setContentTitle(context.getString(R.string.reminder_notification_title))
            .setContentText(reminder.threadTitle)
            .setAutoCancel(true)
            .setContentIntent(
                PendingIntent.getActivity(context, reminder.alarmId, open, PendingIntent.FLAG_IMMUTABLE)
            )
            .build()
        // When notifications are off, nothing is posted and no error is raised.
        if (manager.areNotificationsEnabled()) {
            @Suppress("MissingPermission")
            manager.notify(REMINDER_TAG, reminder.alarmId, notification)
        }
    }

    companion object {
        const val REMINDER_CHANNEL_ID = "thread_reminders"
        const val REMINDER_TAG = "thread_reminder"
    }
}
