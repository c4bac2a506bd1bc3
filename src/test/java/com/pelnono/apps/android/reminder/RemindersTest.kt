/*
 * Drives the reminder service from the application component, observed through Robolectric's
 * shadow alarm and notification managers. A reminder is added, and the pending intent of the one
 * alarm it schedules is handed straight to ReminderAlarmBroadcastReceiver; waitFor then polls
 * until the notification is posted. The tap test follows the notification's content intent through
 * DispatchActivity to DealThreadActivity. The reboot test cancels the alarms and lets
 * DeviceBootBroadcastReceiver schedule them again from the stored reminders.
 */
package com.pelnono.apps.android.reminder

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.pelnono.apps.android.ThreadsTestRunner
import com.pelnono.apps.android.app.PepperApplication
import com.pelnono.apps.android.app.activity.DealThreadActivity
import com.pelnono.apps.android.app.activity.DispatchActivity
import com.pelnono.apps.android.content.broadcastreceiver.DeviceBootBroadcastReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import privacy.UserPrivacyChoices
import reminders.ReminderService.ThreadReminder
import ru.pepper.R
import threadsbackend.ThreadsBackend

/** A thread reminder fires its notification at its date, and its alarm is set again after a reboot. */
@RunWith(ThreadsTestRunner::class)
class RemindersTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The shadow records each alarm set on the app's AlarmManager and never fires it, so the tests
     * deliver alarms themselves.
     */
    private val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val reminders = PepperApplication.appComponent.reminderService()

    /**
     * Unlike the other tests' polling helpers, this one throws through check() once ten seconds
     * pass.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun aReminderShowsItsThreadWhenItsAlarmFiresAndIsThenForgotten() {
        // Due a minute ahead, so the reminder is scheduled rather than fired; the alarm is
        // delivered by hand just below.
        reminders.add(ThreadReminder(42, System.currentTimeMillis() + 60000, "Cheap TV"))
        // single() also asserts that exactly one alarm was set.
        val alarm = alarms.scheduledAlarms.single()
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

        // savedIntent is the intent the alarm's PendingIntent wraps, so the receiver sees what the
        // alarm would deliver.
        ReminderAlarmBroadcastReceiver().onReceive(app, shadowOf(alarm.operation).savedIntent)

        // Waits for both effects: the notification is posted and the reminder is removed from the
        // service.
        waitFor { notifications.allNotifications.isNotEmpty() && reminders.find(42) == null }
        assertEquals("Cheap TV", notifications.allNotifications.single().extras.getString(Notification.EXTRA_TEXT))
        assertNull(reminders.find(42))
    }

    @Test
    fun aTappedReminderOpensItsThread() {
        // Only this test needs the backend, because the thread screen loads the thread; it is
        // stopped in the finally block even when an assertion fails.
        val backend = ThreadsBackend.start(0)
        System.setProperty("threads.api.url", backend.url())
        UserPrivacyChoices(app).settle()
        reminders.add(ThreadReminder(101, System.currentTimeMillis() + 60000, "Headphones"))
        ReminderAlarmBroadcastReceiver().onReceive(app, shadowOf(alarms.scheduledAlarms.single().operation).savedIntent)
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        waitFor { notifications.allNotifications.isNotEmpty() }

        // The notification's content intent, which is what a tap would send.
        val tap = shadowOf(notifications.allNotifications.single().contentIntent).savedIntent
        try {
            val dispatch = shadowOf(Robolectric.buildActivity(DispatchActivity::class.java, tap).setup().get())
            // peekNextStartedActivity leaves the started intent in place, so nextStartedActivity
            // below still returns it.
            waitFor { dispatch.peekNextStartedActivity() != null }
            val thread = dispatch.nextStartedActivity
            assertEquals(DealThreadActivity::class.java.name, thread.component?.className)
            // The reminder's thread id reaches the thread screen as a long extra; -1 marks a
            // missing one.
            assertEquals(101L, thread.getLongExtra("ru.pepper.extra:thread_id", -1))
            val screen = Robolectric.buildActivity(DealThreadActivity::class.java, thread).setup().get()
            assertEquals("Deal", screen.title.toString())
            // The title view fills only once the thread has loaded from the backend.
            waitFor { screen.findViewById<TextView>(R.id.thread_detail_title)?.text?.isNotEmpty() == true }
        } finally {
            backend.stop()
            System.clearProperty("threads.api.url")
        }
    }

    @Test
    fun theStoredRemindersAreSetAgainAfterAReboot() {
        reminders.add(ThreadReminder(7, System.currentTimeMillis() + 60000, "Blender"))
        // Cancels every scheduled alarm, so any alarm present afterwards must come from the boot
        // receiver.
        alarms.scheduledAlarms.forEach { (app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(it.operation) }

        DeviceBootBroadcastReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))

        waitFor { alarms.scheduledAlarms.isNotEmpty() }
        // The alarm set again carries the stored reminder's thread id.
        assertEquals(7L, shadowOf(alarms.scheduledAlarms.single().operation).savedIntent
            .getLongExtra("ru.pepper.extra:thread_id", -1))
    }
}
