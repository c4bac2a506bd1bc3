/*
 * WorkManager job that, for a push message type given in its input, cancels every stored Android
 * notification of that type and then deletes each notification's record. With no type in the input
 * it does nothing and succeeds. The nested data class and the two interfaces define the records
 * and the dependencies the job is built with.
 */
package com.pelnono.backroundjobs.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import domain.NotificationPayloadRepository
import kotlinx.coroutines.coroutineScope

class CancelAndroidNotificationWorker(
    context: Context,
    private val workerParameters: WorkerParameters,
    private val androidNotificationRepository: AndroidNotificationRepository,
    private val notificationPayloadRepository: NotificationPayloadRepository,
    private val androidNotificationManager: AndroidNotificationManager
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result = coroutineScope {
        val messageType =
            workerParameters.inputData.getString("arg:push_message_type")

        // A missing type counts as success, so WorkManager does not retry a job that has nothing
        // to act on.
        if (messageType == null) {
            Result.success()
        } else {
            val androidNotifications = androidNotificationRepository.findAndroidNotifications(messageType)
            // An empty list falls through to success. Cancelling comes before removal, so if a
            // cancel throws, that record stays stored.
            for (androidNotification in androidNotifications) {
                androidNotificationManager.cancelAndroidNotification(androidNotification)
                androidNotificationRepository.removeAndroidNotification(androidNotification.uniqueId)
            }

            Result.success()
        }
    }

    /**
     * Only uniqueId is read here, as the key for removal.
     */
    data class AndroidNotification(val uniqueId: String, val stackId: String?)

    interface AndroidNotificationRepository {
        suspend fun findAndroidNotifications(pushMessageType: String): List<AndroidNotification>
        suspend fun removeAndroidNotification(uniqueId: String)
    }

    interface AndroidNotificationManager {
        suspend fun cancelAndroidNotification(androidNotification: AndroidNotification)
    }
}
