/*
 * Sends an open_notification event through postOcularEvent, with the notification id and the open
 * time in milliseconds written as decimal text.
 */
package tj

import android.content.Context
import outcome.Outcome

/** The opening of one pushed notification at [timeMs]. */
data class NotificationOpenParams(val notificationId: String, val timeMs: Long)

/** Reports to the API that a notification was opened. */
class ReportOpenNotificationUseCase(private val context: Context) {

    suspend fun execute(params: NotificationOpenParams): Outcome<Unit> = postOcularEvent(
        context, mapOf(
            "event" to "open_notification",
            "notification_id" to params.notificationId,
            "event_date" to params.timeMs.toString()
        )
    )
}
