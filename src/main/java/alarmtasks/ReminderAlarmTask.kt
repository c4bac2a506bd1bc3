/*
 * Reads the thread id from the alarm intent, looks up its saved reminder through the receiver's
 * repository, shows it and then drops the alarm.
 */
package alarmtasks

import android.content.Context
import android.content.Intent
import com.pelnono.apps.android.reminder.ReminderAlarmBroadcastReceiver
import reminders.ReminderService
import kotlin.coroutines.Continuation

/**
 * The work of a fired reminder alarm: shows the reminder of the intent's thread and forgets it.
 * The last argument is the continuation of a resumed task; a new one gets null.
 */
class ReminderAlarmTask(
    private val intent: Intent,
    private val receiver: ReminderAlarmBroadcastReceiver,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) {

    suspend fun run() {
        val threadId = intent.getLongExtra(ReminderService.EXTRA_THREAD_ID, -1L)
        // When find gives null, the task ends without showing anything or removing the alarm.
        val reminder = receiver.threadReminderRepository.find(threadId) ?: return
        receiver.notificationHelper.showThreadReminder(context, reminder)
        // Removal comes after the notification, so if showing it throws, the alarm stays.
        receiver.alarmScheduler.remove(threadId)
    }
}
