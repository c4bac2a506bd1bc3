/*
 * Implements the two ports of CancelAndroidNotificationWorker. StoredAndroidNotifications finds
 * the notification rows kept in the app database for a push message type and deletes them by
 * unique id. SystemAndroidNotifications cancels the matching notifications on screen. The unique
 * id links the two, because it is also the shown notification's tag.
 */
package push

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.pelnono.backroundjobs.worker.CancelAndroidNotificationWorker.AndroidNotification
import com.pelnono.backroundjobs.worker.CancelAndroidNotificationWorker.AndroidNotificationManager
import com.pelnono.backroundjobs.worker.CancelAndroidNotificationWorker.AndroidNotificationRepository
import com.pelnono.database.PepperDatabase

/** The push notifications on screen, as NotificationStore keeps them. */
class StoredAndroidNotifications(private val database: PepperDatabase) : AndroidNotificationRepository {

    override suspend fun findAndroidNotifications(pushMessageType: String): List<AndroidNotification> =
        database.query(
            "SELECT android_template_notification_columns_unique_id, android_template_notification_columns_stack_with" +
                " FROM android_template_notification_columns" +
                " WHERE android_template_notification_columns_push_message_type = ?",
            arrayOf(pushMessageType)
        ).use { cursor ->
            generateSequence { if (cursor.moveToNext()) AndroidNotification(cursor.getString(0), cursor.getString(1)) else null }
                .toList()
        }

    override suspend fun removeAndroidNotification(uniqueId: String) =
        database.notificationStore().remove(uniqueId)
}

/** Takes push notifications off the screen; each was shown under its unique id as tag. */
class SystemAndroidNotifications(private val context: Context) : AndroidNotificationManager {

    /**
     * Cancels by tag and id 0, so only a notification posted with exactly that pair is removed.
     */
    override suspend fun cancelAndroidNotification(androidNotification: AndroidNotification) =
        NotificationManagerCompat.from(context).cancel(androidNotification.uniqueId, 0)
}
