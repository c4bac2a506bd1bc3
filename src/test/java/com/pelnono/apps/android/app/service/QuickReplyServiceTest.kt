/*
 * Checks the direct reply action on a private-message notification against a ThreadsBackend, where
 * setUp signs in and stores the token. replyTo passes a PushMessage for a conversation to the
 * notification store, then takes the single action of the resulting notification. It copies that
 * action's saved intent with the typed text added under the message extra, runs
 * QuickReplyService.onHandleWork on a worker thread, and idles the main looper so that toasts and
 * notification changes land. The tests then read the conversation back from the backend and check
 * the remaining notifications and the latest toast.
 */
package com.pelnono.apps.android.app.service

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.pelnono.apps.android.ThreadsTestRunner
import com.pelnono.apps.android.app.PepperApplication
import model.PushMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import params.ParameterMap
import session.ApiSession
import threadsbackend.ThreadsBackend

/** A reply typed into a message's notification is sent in its conversation. */
@RunWith(ThreadsTestRunner::class)
class QuickReplyServiceTest {

    private val app = RuntimeEnvironment.getApplication()
    private val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
    private lateinit var backend: ThreadsBackend

    private fun onWorker(block: () -> Unit) = Thread(block).apply { start() }.join()

    @Before
    fun setUp() {
        backend = ThreadsBackend.start(0)
        System.setProperty("threads.api.url", backend.url())
        onWorker {
            val reply = ApiSession.getInstance(app).request("POST", "session",
                ParameterMap().add("email", "anna@threads.test").add("password", "anna-secret"), false)
            val token = Regex("\"token\":\"([^\"]+)\"").find(reply)!!.groupValues[1]
            app.getSharedPreferences("account_preferences", Context.MODE_PRIVATE).edit().putString("access_token", token).commit()
        }
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty("threads.api.url")
    }

    /** Shows the pushed message of a conversation and answers it from its notification. */
    private fun replyTo(conversationId: Long, text: String) {
        onWorker {
            // The message goes through the notification store, which posts the notification whose
            // reply action is used below.
            PepperApplication.database.notificationStore().handle(PushMessage().apply {
                uniqueId = "m-9"; androidChannel = "messages"; displayTemplate = "title_description"
                pushMessageType = "private_message"; title = "boris"; this.conversationId = conversationId
            })
            PepperApplication.appComponent.pushNotifier().cancel(app, "m-9")
        }
        val action = notifications.allNotifications.single().actions.single()
        // Copies the action's saved intent and adds the typed text under the extra that the reply
        // carries.
        val intent = Intent(shadowOf(action.actionIntent).savedIntent).putExtra("ru.pepper:extra:message", text)
        val service = Robolectric.buildService(QuickReplyService::class.java).create().get()
        onWorker { service.onHandleWork(intent) }
        // Runs whatever the service posted to the main thread, such as the toast.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun theReplyIsSentAndItsNotificationRemoved() {
        replyTo(501, "Thanks, Boris!")

        lateinit var conversation: String
        onWorker { conversation = ApiSession.getInstance(app).request("GET", "conversations/501", null, true) }
        // The conversation body is the failure message, so it shows what the backend holds.
        assertTrue(conversation, conversation.contains("Thanks, Boris!"))
        assertTrue(notifications.allNotifications.isEmpty())
        assertEquals("Message sent", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aReplyToAnUnknownConversationKeepsItsNotification() {
        // Conversation 999 does not exist on the backend, so the send fails: the notification
        // stays and no success toast is shown.
        replyTo(999, "Hello?")

        assertEquals(1, notifications.allNotifications.size)
        assertTrue(ShadowToast.getTextOfLatestToast() != "Message sent")
    }
}
