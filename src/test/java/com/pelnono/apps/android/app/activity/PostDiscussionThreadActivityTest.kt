/*
 * Tests the thread-posting forms end to end against a local test backend. Before each test the
 * backend starts, the app is pointed at it through a system property, and a logged-in token is
 * stored where the app reads it. Each test then fills and submits a form and reads the result back
 * through the repository. settle is the only way the tests wait: it pumps the paused main looper
 * between checks, because replies arrive asynchronously.
 */
package com.pelnono.apps.android.app.activity

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.Spinner
import com.pelnono.apps.android.ThreadsTestRunner
import com.pelnono.network.repository.AccountRepository
import com.pelnono.network.repository.ThreadRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.pepper.R
import threadsbackend.ThreadsBackend

/** Posting a discussion or a feedback through their form, against the backend stand-in. */
@RunWith(ThreadsTestRunner::class)
class PostDiscussionThreadActivityTest {

    private lateinit var backend: ThreadsBackend
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun logIn() {
        backend = ThreadsBackend.start(0)
        System.setProperty("threads.api.url", backend.url())
        // runBlocking waits for the login on the test thread; the nested token.token takes the
        // access token string out of the login reply.
        val token = runBlocking { AccountRepository(context).logIn("anna@threads.test", "anna-secret") }.token.token
        // commit writes synchronously, so the form built inside a test already finds the token
        // under access_token.
        context.getSharedPreferences("account_preferences", Context.MODE_PRIVATE).edit().putString("access_token", token).commit()
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty("threads.api.url")
    }

    /**
     * Walks three outcomes of one submit button in order: a field checked on the device, a title
     * the backend refuses, and a post that succeeds.
     */
    @Test
    fun emptyAndRefusedFieldsShowTheirErrorsThenThePostedDiscussionIsListed() {
        val intent = Intent(context, PostDiscussionThreadActivity::class.java)
            .putExtra(PostDiscussionThreadActivity.EXTRA_PEPPER_GROUP_ID, 2L)
        val form = Robolectric.buildActivity(PostDiscussionThreadActivity::class.java, intent).setup().get()
        val title = form.findViewById<EditText>(R.id.post_thread_title)
        val description = form.findViewById<EditText>(R.id.post_thread_description)
        // Waits until the group spinner has loaded and sits on position 1, the entry the test
        // expects for the group id passed in the intent.
        settle { form.findViewById<Spinner>(R.id.post_thread_group).selectedItemPosition == 1 }

        form.findViewById<android.view.View>(R.id.post_thread_submit).performClick()
        // No wait is needed here: the empty-field error is set within the click.
        assertEquals(form.getString(R.string.post_thread_field_required), title.error)

        title.setText("Go?")
        description.setText("Which hiking trail near the city?")
        form.findViewById<android.view.View>(R.id.post_thread_submit).performClick()
        // The condition excludes the required-field message, which could still be on the field, so
        // it passes only once the backend's own refusal is shown.
        settle { title.error != null && title.error != form.getString(R.string.post_thread_field_required) }
        // "Go?" has 3 characters, one under the minimum the backend's message names.
        assertEquals("The title needs 4 to 140 characters", title.error)
        assertFalse(form.isFinishing)

        title.setText("Which hiking trail?")
        form.findViewById<android.view.View>(R.id.post_thread_submit).performClick()
        settle { form.isFinishing }
        val newest = runBlocking { ThreadRepository(context).threads("new", typeId = 3) }.threads.first()
        assertEquals("Which hiking trail?", newest.title)
    }

    @Test
    fun thePostedFeedbackIsListedInItsGroup() {
        val form = Robolectric.buildActivity(PostFeedbackThreadActivity::class.java).setup().get()
        // A count of three means the groups have loaded, and index 2 is only valid after that.
        settle { form.findViewById<Spinner>(R.id.post_thread_group).count == 3 }
        // Feedback goes in the one group that takes it.
        form.findViewById<Spinner>(R.id.post_thread_group).setSelection(2)
        form.findViewById<EditText>(R.id.post_thread_title).setText("Dark mode please")
        form.findViewById<EditText>(R.id.post_thread_description).setText("The app is too bright at night")
        form.findViewById<android.view.View>(R.id.post_thread_submit).performClick()
        settle { form.isFinishing }
        val newest = runBlocking { ThreadRepository(context).threads("new", typeId = 4) }.threads.first()
        assertEquals("Dark mode please", newest.title)
    }

    /**
     * Polls for up to ten seconds. Each round runs everything queued on the main looper, checks
     * done, then sleeps 10 ms so other threads can deliver. On timeout it throws AssertionError,
     * so the test fails at the wait itself.
     */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("not settled")
    }
}
