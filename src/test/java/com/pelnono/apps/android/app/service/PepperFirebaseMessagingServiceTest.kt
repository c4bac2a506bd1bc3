/*
 * Feeds RemoteMessage objects to PepperFirebaseMessagingService and follows them through the shown
 * notifications, the notification store and the dispatch activity that a tap opens. push builds a
 * message from fixed default fields, lets the given pairs override them, and delivers it on a
 * joined worker thread. Before a tap, the tests settle the privacy choices and install a
 * WorkManagerImpl built from the app's own configuration as the delegate, which tearDown clears.
 * They then build the dispatch activity from the notification's saved content intent. For the read
 * mark, they also clear JobIntentService's enqueuer cache and the scheduler, so the pending jobs
 * reflect only the tap.
 */
package com.pelnono.apps.android.app.service

import android.app.Notification
import android.app.NotificationManager
import android.app.job.JobScheduler
import android.content.Context
import android.os.Bundle
import androidx.core.app.JobIntentService
import com.google.firebase.messaging.RemoteMessage
import com.pelnono.apps.android.ThreadsTestRunner
import com.pelnono.apps.android.app.PepperApplication
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.pelnono.apps.android.app.activity.AndroidNotificationDispatchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import privacy.UserPrivacyChoices

/** A pushed message shows its notification, whose tap opens its destination; bad ones show nothing. */
@RunWith(ThreadsTestRunner::class)
class PepperFirebaseMessagingServiceTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * A shadow of the notification manager, so that posted notifications can be listed.
     */
    private val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
    private val service = Robolectric.buildService(PepperFirebaseMessagingService::class.java).create().get()

    /**
     * A getter, so each read goes to the application database as it is at that moment.
     */
    private val store get() = PepperApplication.database.notificationStore()

    @After
    fun tearDown() = WorkManagerImpl.setDelegate(null)

    /** Like Firebase, hands the message to the service off the main thread. */
    private fun onWorker(block: () -> Unit) = Thread(block).apply { start() }.join()

    /**
     * The defaults describe a valid private-message push; the given fields are written after them,
     * so a pair with the same key replaces a default, as the last test does with display_template
     * and unique_id.
     */
    private fun push(vararg fields: Pair<String, String>) = onWorker { service.onMessageReceived(RemoteMessage(Bundle().apply {
        putString("from", "sender")
        putString("display_template", "title_description")
        putString("unique_id", "m-1")
        putString("pepper_push_message_type", "private_message")
        putString("android_channel", "messages")
        putString("title", "New message")
        putString("description", "Hello there")
        fields.forEach { (key, value) -> putString(key, value) }
    })) }

    @Test
    fun aPushedMessageShowsItsNotificationAndATapOpensItsDestination() {
        push("destination" to """{"hash":"d1","destination_type":"thread","canonical_url":"https://www.deals.example/deals/5"}""")

        // single() fails if the push posted no notification or more than one.
        val notification = notifications.allNotifications.single()
        assertEquals("New message", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Hello there", notification.extras.getString(Notification.EXTRA_TEXT))

        UserPrivacyChoices(app).settle()
        val configuration = (app as PepperApplication).workManagerConfiguration
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, configuration, WorkManagerTaskExecutor(configuration.taskExecutor)))
        // A tap is played by building the dispatch activity from the notification's saved content
        // intent.
        val tap = Robolectric.buildActivity(AndroidNotificationDispatchActivity::class.java,
            shadowOf(notification.contentIntent).savedIntent).setup().get()
        assertTrue(tap.isFinishing)

        // The destination's page on top of the main screen.
        val shadowApp = shadowOf(app)
        // nextStartedActivity pops activities in start order: first the activity carrying the
        // destination URL, then the main screen.
        assertEquals("https://www.deals.example/deals/5", shadowApp.nextStartedActivity.dataString)
        assertEquals("com.pelnono.apps.android.presentation.MainActivity", shadowApp.nextStartedActivity.component?.className)
        val end = System.currentTimeMillis() + 10000
        // Starting at 1 makes the loop run at least once; it polls the store on a worker thread
        // until the store is empty or 10 000 ms pass.
        var stored = 1
        while (stored > 0 && System.currentTimeMillis() < end) onWorker { stored = store.all.size }
        assertEquals(0, stored)
    }

    @Test
    fun aTapOnTheNotificationOfAnActivityQueuesItsReadMark() {
        // A push naming an activity to mark read, together with its type id.
        push("user_activity_to_mark_as_read" to "31", "user_activity_type_id" to "4")
        UserPrivacyChoices(app).settle()
        val configuration = (app as PepperApplication).workManagerConfiguration
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, configuration, WorkManagerTaskExecutor(configuration.taskExecutor)))
        // JobIntentService keeps the job scheduler of the first app of the process.
        (JobIntentService::class.java.getDeclaredField("sClassWorkEnqueuer").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val jobs = app.getSystemService(JobScheduler::class.java)
        jobs.cancelAll()

        Robolectric.buildActivity(AndroidNotificationDispatchActivity::class.java,
            shadowOf(notifications.allNotifications.single().contentIntent).savedIntent).setup()

        val services = jobs.allPendingJobs.map { it.service.className }
        // The list of queued service class names is the failure message, so it shows what was
        // queued instead.
        assertTrue(services.toString(), PostPepperActivityMarkReadService::class.java.name in services)
    }

    @Test
    fun anUnknownTemplateAnExpiredMessageOrOneWithoutIdShowsNothing() {
        // Three pushes, each spoiling one field of the valid defaults: an unknown template, an
        // expire_at the test treats as past, and an empty unique id.
        push("display_template" to "banner")
        push("expire_at" to "1000")
        push("unique_id" to "")

        assertTrue(notifications.allNotifications.isEmpty())
        // Nothing is kept in the notification store either.
        onWorker { assertTrue(store.all.isEmpty()) }
    }
}
