/*
 * Drives the thread screen under Robolectric as the signed-in poster of thread 101, with the app's
 * API calls sent to a ThreadsBackend whose URL is passed through the threads.api.url system
 * property. signIn opens a session on a separate thread that is joined, then stores the returned
 * token in account_preferences before any screen is built, so the screen loads with edit rights;
 * stopBackend stops the backend and clears the property. openThread builds the deal thread screen,
 * and await pumps the main looper until a condition holds. send plays a form opened for result: it
 * clicks, builds the started form from its intent, submits, and feeds the result code back to the
 * thread screen.
 */
package com.pelnono.apps.android.app.activity

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.pelnono.apps.android.ThreadsTestRunner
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

/** The poster (boris) edits thread 101 from its screen: description, additional info, update. */
@RunWith(ThreadsTestRunner::class)
class ThreadEditingTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: ThreadsBackend

    @Before
    fun signIn() {
        backend = ThreadsBackend.start(0)
        System.setProperty("threads.api.url", backend.url())
        // The request runs on its own thread, and join makes the test wait until the token is
        // stored before the test body starts.
        Thread {
            val reply = ApiSession.getInstance(app).request("POST", "session",
                ParameterMap().add("email", "boris@threads.test").add("password", "boris-secret"), false)
            // Pulls the token out of the raw JSON reply with a regex; a reply without a token
            // field makes find return null, the !! throws, and setup fails.
            val token = Regex("\"token\":\"([^\"]+)\"").find(reply)!!.groupValues[1]
            // commit writes synchronously, unlike apply, so the token is stored before openThread
            // builds the screen.
            app.getSharedPreferences("account_preferences", Context.MODE_PRIVATE).edit().putString("access_token", token).commit()
        }.apply { start() }.join()
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty("threads.api.url")
    }

    private fun await(condition: () -> Boolean) {
        // Gives up silently after 10 000 ms, which leaves the assertion that follows each call to
        // report the failure.
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            // Idling the main looper between checks lets posted UI work and callbacks run while
            // the test waits.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Clicks [button] on the thread screen, fills the form it opens with [text] and hands the result back. */
    @Suppress("UNCHECKED_CAST")
    private fun send(thread: FragmentActivity, button: Int, text: String): FragmentActivity {
        thread.findViewById<Button>(button).performClick()
        // Robolectric records the started activity instead of launching it, so the test builds the
        // form itself from the recorded intent.
        val started = shadowOf(thread).nextStartedActivityForResult
        // The form class is read from the intent's component, so this one helper serves both the
        // additional-info button and the update button.
        val form = Robolectric.buildActivity(Class.forName(started.intent.component!!.className) as Class<FragmentActivity>, started.intent).setup().get()
        val field = form.findViewById<EditText>(R.id.thread_content_text)
        field.setText(text)
        form.findViewById<Button>(R.id.thread_content_submit).performClick()
        await { form.isFinishing }
        // Delivers the form's result code to the thread screen as the system would; the waits that
        // follow rely on the screen refreshing after this result.
        shadowOf(thread).receiveResult(started.intent, shadowOf(form).resultCode, null)
        return form
    }

    private fun openThread(): FragmentActivity {
        // Builds the discussion-thread intent for thread 101 and redirects it to
        // DealThreadActivity.
        val intent = DiscussionThreadActivity.createIntent(app, null, false, 101L, -1L, false, false)
            .setClass(app, DealThreadActivity::class.java)
        val screen = Robolectric.buildActivity(DealThreadActivity::class.java, intent).setup().get()
        // The post-comment button being shown is taken as the sign that the thread has loaded.
        await { screen.findViewById<Button>(R.id.thread_detail_post_comment).isShown }
        return screen
    }

    @Test
    fun thePosterEditsTheDescriptionStartingFromTheCurrentOne() {
        val thread = openThread()
        thread.findViewById<Button>(R.id.thread_detail_edit_description).performClick()
        val started = shadowOf(thread).nextStartedActivityForResult
        val form = Robolectric.buildActivity(EditThreadDescriptionActivity::class.java, started.intent).setup().get()
        assertEquals("Edit the description", form.title.toString())
        val field = form.findViewById<EditText>(R.id.thread_content_text)
        // The form fills its field asynchronously with the current description, so the test waits
        // for text before comparing it.
        await { field.text.isNotEmpty() }
        assertEquals("Down from 249 to 149 with free delivery.", field.text.toString())

        // A blank text is rejected on the form itself: the field shows the empty-content error and
        // nothing is submitted.
        field.setText(" ")
        form.findViewById<Button>(R.id.thread_content_submit).performClick()
        assertEquals(app.getString(R.string.thread_content_empty), field.error.toString())

        field.setText("Now 139 with free delivery.")
        form.findViewById<Button>(R.id.thread_content_submit).performClick()
        await { form.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        shadowOf(thread).receiveResult(started.intent, Activity.RESULT_OK, null)
        val description = thread.findViewById<TextView>(R.id.thread_detail_description)
        // Waits for the new text to appear; the check below trims surrounding whitespace before
        // comparing.
        await { description.text.startsWith("Now 139") }
        assertEquals("Now 139 with free delivery.", description.text.toString().trim())
    }

    @Test
    fun thePosterAddsAnAdditionalInfoAndAnUpdate() {
        val thread = openThread()
        assertEquals(app.getString(R.string.activity_title_post_thread_additional_info),
            send(thread, R.id.thread_detail_add_info, "Also in black.").title.toString())
        send(thread, R.id.thread_detail_add_update, "Back in stock.")
        val additions = thread.findViewById<TextView>(R.id.thread_detail_additions)
        await { additions.text.contains("Back in stock.") }
        // The first line is additional info the thread already had, and the two new entries follow
        // in the order they were sent.
        assertEquals("Additional info: Also sold in white.\nAdditional info: Also in black.\nUpdate: Back in stock.", additions.text.toString())
    }

    @Test
    fun aVisitorSeesNoEditButtons() {
        // Removing the token before the thread opens makes it load for a visitor: commenting stays
        // available while the update button is hidden.
        app.getSharedPreferences("account_preferences", Context.MODE_PRIVATE).edit().remove("access_token").commit()
        val thread = openThread()
        assertTrue(thread.findViewById<Button>(R.id.thread_detail_post_comment).isShown)
        assertTrue(!thread.findViewById<Button>(R.id.thread_detail_add_update).isShown)
    }
}
