/*
 * Sends and reads private messages as anna. signIn starts the backend, logs anna in on a worker
 * thread, takes the token out of the reply and stores it as access_token in the
 * account_preferences file before any screen is built. The tests open a conversation by id and
 * answer in it, open one by user name, where a name without a conversation leaves an empty screen,
 * and find a recipient by part of a name.
 */
package com.pelnono.apps.android.app.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import com.pelnono.apps.android.ThreadsTestRunner
import com.pelnono.network.repository.ConversationRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import params.ParameterMap
import ru.pepper.R
import session.ApiSession
import threadsbackend.ThreadsBackend

/** Private messages against the backend stand-in, signed in as anna. */
@RunWith(ThreadsTestRunner::class)
class ConversationActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: ThreadsBackend

    /**
     * Runs block on a new thread and joins it, so blocking network calls stay off the test thread
     * and the result is visible once join returns.
     */
    private fun <T> onWorker(block: () -> T): T {
        var result: T? = null
        Thread { result = block() }.apply { start() }.join()
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    @Before
    fun signIn() {
        backend = ThreadsBackend.start(0)
        System.setProperty("threads.api.url", backend.url())
        onWorker {
            val reply = ApiSession.getInstance(app).request("POST", "session",
                ParameterMap().add("email", "anna@threads.test").add("password", "anna-secret"), false)
            // Takes the first "token" string value in the reply; !! fails the setup if there is
            // none.
            val token = Regex("\"token\":\"([^\"]+)\"").find(reply)!!.groupValues[1]
            // commit writes synchronously, so the token is stored before signIn returns and any
            // activity is built.
            app.getSharedPreferences("account_preferences", Context.MODE_PRIVATE).edit().putString("access_token", token).commit()
        }
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty("threads.api.url")
    }

    /** Idles the main looper until [done] or ten seconds pass. */
    private fun await(done: () -> Boolean) {
        // Unlike waitFor in the other tests this does not assert; the assertions after each call
        // catch a timeout.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Only fills in and clicks; callers wait for the new message themselves.
     */
    private fun send(screen: ConversationActivity, text: String) {
        screen.findViewById<EditText>(R.id.message_composer_input).setText(text)
        screen.findViewById<Button>(R.id.message_composer_send).performClick()
    }

    @Test
    fun aConversationOpensWithItsMessagesAndAnAnswerIsSent() {
        val intent = Intent(app, ConversationActivity::class.java)
            .putExtra("ru.pepper.extra:conversation_id", 501L).putExtra("ru.pepper.extra:username", "boris")
        val screen = Robolectric.buildActivity(ConversationActivity::class.java, intent).setup().get()
        val messages = screen.conversationFragment.adapter
        await { messages.itemCount == 2 }
        assertEquals("boris", screen.title.toString())
        assertEquals("Hi Anna, is the voucher still valid?", messages.messages[0].content)

        send(screen, "It is, enjoy!")
        await { messages.itemCount == 3 }
        // Reading the conversation back through the repository on a worker shows the answer was
        // stored as its last message.
        assertEquals("It is, enjoy!", onWorker { ConversationRepository(app).messages(501L).last().content })
    }

    @Test
    fun writingToAUserByNameStartsAConversationOnlyWhenNoneExists() {
        // A plain Activity is the caller, so the intent ConversationActivity.start records can be
        // read from its shadow.
        val first = Robolectric.buildActivity(Activity::class.java).setup().get()
        ConversationActivity.start(first, "clara", 3L)
        val known = Robolectric.buildActivity(ConversationActivity::class.java, shadowOf(first).nextStartedActivity).setup().get()
        await { known.conversationFragment.adapter.itemCount == 1 }
        // clara already has a conversation, so the screen resolves her name to conversation 502
        // and shows its one message.
        assertEquals(502L, known.conversationFragment.conversationId)

        ConversationActivity.start(first, "nobody", -1L)
        val none = Robolectric.buildActivity(ConversationActivity::class.java, shadowOf(first).nextStartedActivity).setup().get()
        // For a name without a conversation the screen finishes loading with conversation id -1
        // and no messages.
        await { !none.conversationFragment.isLoading() }
        assertEquals(-1L, none.conversationFragment.conversationId)
        assertEquals(0, none.conversationFragment.adapter.itemCount)
    }

    @Test
    fun aRecipientFoundByNameOpensTheConversationWithThem() {
        val screen = Robolectric.buildActivity(ChooseMessageRecipientActivity::class.java).setup().get()
        screen.findViewById<EditText>(R.id.choose_recipient_name).setText("cla")
        screen.findViewById<Button>(R.id.choose_recipient_search).performClick()
        val results = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.choose_recipient_results)
        // A view holder exists only once the row is laid out, so both the count and the holder are
        // awaited before the click.
        await { results.adapter!!.itemCount == 1 && results.findViewHolderForAdapterPosition(0) != null }
        results.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals("clara", next.getStringExtra("ru.pepper.extra:username"))
        assertEquals(3L, next.getLongExtra("ru.pepper.extra:recipient_id", -1L))
        // The chooser hands the name and id 3 to the next screen and finishes.
        assertTrue(screen.isFinishing)
    }
}
