/*
 * Pairs a thread_reminders row with an AlarmManager alarm for each thread. add writes the row and
 * then schedules the alarm; remove cancels the alarm and then deletes the row. find and all read
 * rows back through one cursor mapper. An alarm is matched by the PendingIntent built from the
 * reminder's alarmId, so cancelling reaches only an alarm set with that same id.
 */
package reminders

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import com.pelnono.apps.android.reminder.ReminderAlarmBroadcastReceiver
import com.pelnono.database.PepperDatabase

/**
 * The thread reminders: each is kept in the app database's `thread_reminders` table and has an
 * alarm at its date that fires [ReminderAlarmBroadcastReceiver] with the thread id.
 */
class ReminderService(private val context: Context, private val database: PepperDatabase) {

    /** A reminder of one thread, at [date] (ms since the epoch). */
    data class ThreadReminder(
        val threadId: Long,
        val date: Long,
        val threadTitle: String,
        val threadType: Int = 0,
        val alarmId: Int = threadId.toInt()
    )

    /** Keeps the reminder (replacing one of the same thread) and sets its alarm. */
    fun add(reminder: ThreadReminder) {
        val values = ContentValues().apply {
            put("thread_reminders_thread_id", reminder.threadId)
            put("thread_reminders_date", reminder.date)
            put("thread_reminders_thread_title", reminder.threadTitle)
            put("thread_reminders_thread_type", reminder.threadType)
            put("thread_reminders_alarm_id", reminder.alarmId)
        }
        /**
         * CONFLICT_REPLACE drops a row whose unique key clashes, so a new reminder for the same
         * thread replaces its row.
         */
        database.openHelper.writableDatabase
            .insert("thread_reminders", SQLiteDatabase.CONFLICT_REPLACE, values)
        /**
         * Setting an alarm with an equal PendingIntent replaces the earlier one, so re-adding a
         * thread moves its alarm rather than adding another.
         */
        schedule(reminder)
    }

    /** The reminder of the thread, or null. */
    fun find(threadId: Long): ThreadReminder? =
        query("SELECT * FROM thread_reminders WHERE thread_reminders_thread_id = ?", arrayOf(threadId))
            .firstOrNull()

    /** Every kept reminder, soonest first. */
    fun all(): List<ThreadReminder> =
        query("SELECT * FROM thread_reminders ORDER BY thread_reminders_date", emptyArray())

    /** Forgets the reminder of the thread and cancels its alarm. */
    fun remove(threadId: Long) {
        // With no stored reminder the method returns at once and cancels nothing.
        val reminder = find(threadId) ?: return
        // Cancel matches the PendingIntent by request code and intent target; the thread-id extra
        // plays no part in the match.
        alarmManager().cancel(alarmIntent(reminder))
        database.openHelper.writableDatabase
            .delete("thread_reminders", "thread_reminders_thread_id = ?", arrayOf(threadId))
    }

    /** Sets the alarm of the reminder; an alarm in the past fires at once. */
    fun schedule(reminder: ThreadReminder) {
        // RTC_WAKEUP uses wall-clock milliseconds and wakes the device; set() may deliver the
        // alarm inexactly on newer Android versions.
        alarmManager().set(AlarmManager.RTC_WAKEUP, reminder.date, alarmIntent(reminder))
    }

    private fun alarmManager() = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    /**
     * alarmId is the request code. By default it is threadId.toInt(), which keeps the low 32 bits,
     * so 4294967297 gives 1.
     */
    private fun alarmIntent(reminder: ThreadReminder): PendingIntent =
        PendingIntent.getBroadcast(
            context, reminder.alarmId,
            Intent(context, ReminderAlarmBroadcastReceiver::class.java)
                .putExtra(EXTRA_THREAD_ID, reminder.threadId),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

    /**
     * The sequence hands out the same cursor moved to the next row, so map reads each row before
     * the next moveToNext; toList runs inside use, which closes the cursor afterwards.
     */
    private fun query(sql: String, args: Array<Any>): List<ThreadReminder> =
        database.query(sql, args).use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor else null }.map {
                ThreadReminder(
                    threadId = it.getLong(it.getColumnIndexOrThrow("thread_reminders_thread_id")),
                    date = it.getLong(it.getColumnIndexOrThrow("thread_reminders_date")),
                    threadTitle = it.getString(it.getColumnIndexOrThrow("thread_reminders_thread_title")),
                    threadType = it.getInt(it.getColumnIndexOrThrow("thread_reminders_thread_type")),
                    alarmId = it.getInt(it.getColumnIndexOrThrow("thread_reminders_alarm_id"))
                )
            }.toList()
        }

    companion object {
        /** The thread id in the alarm's intent. */
        const val EXTRA_THREAD_ID = "ru.pepper.extra:thread_id"
    }
}
