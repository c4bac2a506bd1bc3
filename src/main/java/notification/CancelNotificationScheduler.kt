/*
 * Enqueues one CancelAndroidNotificationWorker run that carries the message type under
 * "arg:push_message_type", the key the worker must read. Each call adds separate work, so repeated
 * calls are not merged.
 */
package notification

import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.pelnono.backroundjobs.worker.CancelAndroidNotificationWorker

/** Removes the shown notifications of one push message type, in the background. */
class CancelNotificationScheduler(private val context: Context) {

    /** [messageType] is the push message type ("conversation", "dealbot", ...). */
    fun cancel(messageType: String) {
        WorkManager.getInstance(context).enqueue(
            OneTimeWorkRequest.Builder(CancelAndroidNotificationWorker::class.java)
                .setInputData(workDataOf("arg:push_message_type" to messageType))
                .build()
        )
    }
}
