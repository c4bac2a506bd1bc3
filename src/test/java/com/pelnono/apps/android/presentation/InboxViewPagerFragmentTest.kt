/*
 * Checks the inbox tab of MainActivity while signed in through a raw session request. In @Before a
 * ThreadsBackend is started, anna's email and password are posted to the session endpoint on a
 * separate thread, and the token is pulled out of the JSON reply and stored as access_token. All
 * of this happens before any screen is built. The test then opens the inbox on page 1, waits for
 * the conversation list, taps its first row and the new-message menu item, and finally switches to
 * page 0 to wait for the dealbot messages.
 */
package com.pelnono.apps.android.presentation

import android.content.Context
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.pelnono.apps.android.ThreadsTestRunner
import com.pelnono.apps.android.app.activity.ChooseMessageRecipientActivity
import com.pelnono.apps.android.app.activity.ConversationActivity
import inbox.ConversationListFragment
import inbox.DealbotMessagesFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.pepper.R
import params.ParameterMap
import preferences.DrawerStateStore
import privacy.UserPrivacyChoices
import session.ApiSession
import threadsbackend.ThreadsBackend

/** The inbox tab of the main screen against the backend stand-in, signed in as anna. */
@RunWith(ThreadsTestRunner::class)
class InboxViewPagerFragmentTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: ThreadsBackend

    @Before
    fun signIn() {
        backend = ThreadsBackend.start(0)
        System.setProperty("threads.api.url", backend.url())
        // Written by the request thread and read only after join(), which orders the write before
        // the read.
        var reply = ""
        // The request runs on its own thread and is joined at once, so the setup blocks until the
        // reply is back.
        Thread {
            reply = ApiSession.getInstance(app).request("POST", "session",
                ParameterMap().add("email", "anna@threads.test").add("password", "anna-secret"), false)
        }.apply { start() }.join()
        // Takes the first "token":"…" value in the raw reply; for example, a reply holding
        // "token":"abc" gives abc. The !! fails setup if the reply has no token.
        val token = Regex("\"token\":\"([^\"]+)\"").find(reply)!!.groupValues[1]
        // Only the token is stored, without the secret and user id the profile test also writes.
        app.getSharedPreferences("account_preferences", Context.MODE_PRIVATE).edit().putString("access_token", token).commit()
        UserPrivacyChoices(app).settle()
        DrawerStateStore(app).userLearnedDrawer = true
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty("threads.api.url")
    }

    /**
     * Does not throw on timeout; the caller's next assertion fails instead.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun theInboxListsTheConversationsAndATapOpensOne() {
        // Inbox(1) opens the inbox on its page at index 1, which the currentItem assertion below
        // confirms.
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.newIntent(app, BottomItem.Inbox(1)))
            .setup().get()
        // Runs the queued main-thread work so the inbox fragment is attached before it is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle()
        val inbox = main.supportFragmentManager.fragments.filterIsInstance<InboxViewPagerFragment>().single()
        assertEquals(1, inbox.viewPager().currentItem)
        val pages = inbox.childFragmentManager
        // firstOrNull keeps the check null-safe while the page does not exist yet; the wait ends
        // once its adapter holds two conversations.
        await { pages.fragments.filterIsInstance<ConversationListFragment>().firstOrNull()?.adapter?.itemCount == 2 }
        val conversations = pages.fragments.filterIsInstance<ConversationListFragment>().single()
        // Joins each conversation's participant and last message text, then checks the first.
        assertEquals("boris: Yes, until the end of the month.", conversations.adapter.items.map {
            "${it.participantUsername}: ${it.lastMessage?.content}" }.first())

        (conversations.view as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(ConversationActivity::class.java.name, opened.component?.className)
        // The tapped conversation's id travels to ConversationActivity as a long extra; -1 marks a
        // missing one.
        assertEquals(501L, opened.getLongExtra("ru.pepper.extra:conversation_id", -1L))
        // A new message starts from the conversations' menu, with the choice of its recipient.
        shadowOf(main).clickMenuItem(R.id.menu_new_message)
        assertEquals(ChooseMessageRecipientActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)

        // Switches to the dealbot page; its fragment and its items are awaited before they are
        // read.
        inbox.setCurrentPage(0)
        await { pages.fragments.filterIsInstance<DealbotMessagesFragment>().firstOrNull()?.adapter?.itemCount == 2 }
        assertEquals("New deal for your alert: 15% off all city breaks",
            pages.fragments.filterIsInstance<DealbotMessagesFragment>().single().adapter.items.first())
    }
}
