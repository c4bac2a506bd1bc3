package com.pelnono.apps.android.app.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.pelnono.apps.android.ThreadsTestRunner
import com.pelnono.apps.android.app.PepperApplication
import com.pelnono.apps.android.content.broadcastreceiver.AndroidTemplateNotificationBroadcastReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A pushed message shows its notification, whose tap opens its destination; bad ones show nothing. */
@RunWith(ThreadsTestRunner::class)
class PepperFirebaseMessagingServiceTest {

    private val app = RuntimeEnvironment.getApplication()
    private val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
    private val service = Robolectric.buildService(PepperFirebaseMessagingService::class.java).create().get()

    private val store get() = PepperApplication.database.notificationStore()

    /** Like Firebase, hands the message to the service off the main thread. */
    private fun onWorker(block: () -> Unit) = Thread(block).apply { start() }.join()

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

        val notification = notifications.allNotifications.single()
        assertEquals("New message", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Hello there", notification.extras.getString(Notification.EXTRA_TEXT))

        AndroidTemplateNotificationBroadcastReceiver().onReceive(app, shadowOf(notification.contentIntent).savedIntent)

        // The destination's page on top of the main screen.
        val shadowApp = shadowOf(app)
        assertEquals("https://www.deals.example/deals/5", shadowApp.nextStartedActivity.dataString)
        assertEquals("com.pelnono.apps.android.presentation.MainActivity", shadowApp.nextStartedActivity.component?.className)
        val end = System.currentTimeMillis() + 10000
        var stored = 1
        while (stored > 0 && System.currentTimeMillis() < end) onWorker { stored = store.all.size }
        assertEquals(0, stored)
    }

    @Test
    fun anUnknownTemplateAnExpiredMessageOrOneWithoutIdShowsNothing() {
        push("display_template" to "banner")
        push("expire_at" to "1000")
        push("unique_id" to "")

        assertTrue(notifications.allNotifications.isEmpty())
        onWorker { assertTrue(store.all.isEmpty()) }
    }
}
