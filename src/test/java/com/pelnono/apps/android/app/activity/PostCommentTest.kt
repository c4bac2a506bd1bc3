/*
 * Posts a comment through the comment form and checks that the backend stored it. Setup starts a
 * ThreadsBackend, points the app at it through threads.api.url, and stores a session token.
 * onWorker runs blocking network work on a separate thread and hands its result back. The test
 * launches the form from a plain Activity and then builds the form from the intent that was
 * started for a result.
 */
package com.pelnono.apps.android.app.activity

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import com.pelnono.apps.android.ThreadsTestRunner
import com.pelnono.network.repository.CommentRepository
import kotlinx.coroutines.runBlocking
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

/** Posting a comment on a thread against the backend stand-in, signed in as anna. */
@RunWith(ThreadsTestRunner::class)
class PostCommentTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: ThreadsBackend

    private fun <T> onWorker(block: () -> T): T {
        var result: T? = null
        // The thread is joined before returning, so result has been set by the time it is read.
        Thread { result = block() }.apply { start() }.join()
        // result is nullable, so the cast back to T is unchecked.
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
            val token = Regex("\"token\":\"([^\"]+)\"").find(reply)!!.groupValues[1]
            app.getSharedPreferences("account_preferences", Context.MODE_PRIVATE).edit().putString("access_token", token).commit()
        }
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty("threads.api.url")
    }

    @Test
    fun anEmptyCommentIsRefusedAndATypedOneIsPosted() {
        val thread = Robolectric.buildActivity(Activity::class.java).setup().get()
        // startForComment starts the form for a result; Robolectric records the intent instead of
        // opening it.
        PostCommentActivity.startForComment(thread, null, 101L, 1L, -1L, -1L, null)
        val intent = shadowOf(thread).nextStartedActivityForResult
        assertEquals(PostCommentActivity.REQUEST_CODE, intent.requestCode)
        val screen = Robolectric.buildActivity(PostCommentActivity::class.java, intent.intent).setup().get()
        assertEquals(app.getString(R.string.activity_title_post_comment), screen.title.toString())
        val content = screen.findViewById<EditText>(R.id.post_comment_content)
        val submit = screen.findViewById<Button>(R.id.post_comment_submit)

        submit.performClick()
        // An empty submit is refused on the screen, with an error on the content field.
        assertEquals(app.getString(R.string.post_comment_empty), content.error.toString())

        content.setText("Ordered one too, thanks!")
        submit.performClick()
        val end = System.currentTimeMillis() + 10_000
        // Pumps the main looper until the form finishes after the post, or until ten seconds pass.
        while (!screen.isFinishing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The comments of thread 101 are fetched through CommentRepository on a worker thread, to
        // confirm the post reached the backend.
        val comments = onWorker { runBlocking { CommentRepository(app).comments(101L).comments } }
        assertTrue(comments.any { it.contentUnformatted == "Ordered one too, thanks!" })
    }
}
