/*
 * Exercises the comment detail screen: reaching it from a thread, reading replies, replying,
 * liking, the signed-out state, and leaving with a draft. Every test runs against a ThreadsBackend
 * reached through the threads.api.url property. Tests that need a user call signIn first, which
 * stores a session token before the screen is built. Screens are opened through
 * MainCommentDetailActivity.createIntent. await pumps the main looper until a condition holds and
 * returns silently after ten seconds, so the assertions that follow report the state reached.
 */
package com.pelnono.apps.android.app.activity

import android.content.Context
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.pelnono.apps.android.ThreadsTestRunner
import com.pelnono.presentation.thread.ThreadType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** A comment's screen (its replies, a reply, its likes) against the backend stand-in. */
@RunWith(ThreadsTestRunner::class)
class MainCommentDetailTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: ThreadsBackend

    @Before
    fun startBackend() {
        backend = ThreadsBackend.start(0)
        System.setProperty("threads.api.url", backend.url())
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty("threads.api.url")
    }

    @Test
    fun aCommentOfTheThreadOpensWithItsReplies() {
        // The intent built by DiscussionThreadActivity.createIntent is sent to DealThreadActivity
        // with setClass, which keeps its extras.
        val intent = DiscussionThreadActivity.createIntent(app, null, false, 101L, -1L, false, false)
            .setClass(app, DealThreadActivity::class.java)
        val thread = Robolectric.buildActivity(DealThreadActivity::class.java, intent).setup().get()
        val comments = thread.findViewById<LinearLayout>(R.id.thread_detail_comments)
        await { comments.childCount > 0 }
        comments.getChildAt(0).performClick()
        // Robolectric records the started intent instead of opening the screen, so the detail
        // screen is built from that intent by hand.
        val opened = shadowOf(thread).nextStartedActivity
        assertEquals(1001L, opened.getLongExtra("ru.pepper.extra:comment_id", -1L))
        val screen = Robolectric.buildActivity(MainCommentDetailActivity::class.java, opened).setup().get()
        val replies = screen.findViewById<LinearLayout>(R.id.comment_detail_replies)
        await { replies.childCount > 0 }
        // Only the end of the comment text is checked, so whatever the screen puts before the body
        // is not asserted.
        assertTrue(screen.findViewById<TextView>(R.id.comment_detail_comment).text.endsWith("Bought one last week, very good."))
        assertEquals("anna: How is the battery life?", (replies.getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun anEmptyReplyIsRefusedAndATypedOneIsPosted() {
        signIn("boris")
        val screen = open(101L, ThreadType.DEAL, 1001L)
        val text = screen.findViewById<EditText>(R.id.text)
        val submit = screen.findViewById<ImageButton>(R.id.submit)
        val replies = screen.findViewById<LinearLayout>(R.id.comment_detail_replies)
        // Waits for the replies and for the field to become enabled, since the next steps type
        // into it.
        await { replies.childCount > 0 && text.isEnabled }

        text.setText("   ")
        // Whitespace-only text leaves submit disabled, while the real text below enables it.
        assertFalse(submit.isEnabled)
        (replies.getChildAt(0) as TextView).performClick()
        // Tapping a reply turns the field into a reply to that reply's author, as the hint shows.
        assertEquals("Reply to anna", text.hint.toString())
        text.setText("About two days.")
        assertTrue(submit.isEnabled)
        submit.performClick()
        await { replies.childCount == 2 }
        assertEquals("boris: About two days.", (replies.getChildAt(1) as TextView).text.toString())
        // A posted reply is added as the second row, and the field is cleared.
        assertEquals("", text.text.toString())
    }

    @Test
    fun aLikedCommentListsItsNewLiker() {
        signIn("clara")
        val screen = open(103L, ThreadType.VOUCHER, 1003L)
        val like = screen.findViewById<Button>(R.id.comment_detail_like)
        val likers = screen.findViewById<Button>(R.id.comment_detail_likers)
        await { like.isShown }
        // The count label reads "1 like" in the singular and "2 likes" in the plural.
        assertEquals("1 like", likers.text.toString())
        like.performClick()
        await { likers.text.toString() == "2 likes" }
        // After liking, the like button is no longer shown.
        assertFalse(like.isShown)

        likers.performClick()
        val list = shadowOf(screen).nextStartedActivity
        val likersScreen = Robolectric.buildActivity(CommentLikersActivity::class.java, list).setup().get()
        val names = likersScreen.findViewById<LinearLayout>(R.id.comment_likers_list)
        await { names.childCount == 2 }
        // The new liker is listed last, after the one existing like.
        assertEquals("clara", (names.getChildAt(1) as TextView).text.toString())
    }

    @Test
    fun aSignedOutReaderCannotReply() {
        val screen = open(101L, ThreadType.DEAL, 1001L)
        val text = screen.findViewById<EditText>(R.id.text)
        await { screen.findViewById<LinearLayout>(R.id.comment_detail_replies).childCount > 0 }
        // When signed out, the field is disabled with its explanation in the hint, and submit is
        // not shown at all.
        assertFalse(text.isEnabled)
        assertEquals(app.getString(R.string.post_comment_disabled), text.hint.toString())
        assertFalse(screen.findViewById<ImageButton>(R.id.submit).isShown)
    }

    @Test
    fun leavingWithADraftAsksFirst() {
        signIn("boris")
        val screen = open(101L, ThreadType.DEAL, 1001L)
        val text = screen.findViewById<EditText>(R.id.text)
        await { text.isEnabled }
        text.setText("Half a thought")
        screen.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // Pressing back with a draft does not finish the screen; it shows the
        // ConfirmationDialogFragment, and only its positive button closes the screen.
        assertFalse(screen.isFinishing)
        val dialog = screen.supportFragmentManager.findFragmentByTag("ConfirmationDialogFragment") as DialogFragment
        (dialog.dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
    }

    private fun open(threadId: Long, type: ThreadType, commentId: Long): MainCommentDetailActivity {
        val intent = MainCommentDetailActivity.createIntent(app, threadId, type, commentId, null, null, null, true, false, false)
        return Robolectric.buildActivity(MainCommentDetailActivity::class.java, intent).setup().get()
    }

    /** Signs in as [user] (password "<user>-secret"), off the main thread as the session asks. */
    private fun signIn(user: String) {
        // The session request runs on a new thread that is joined at once, and commit stores the
        // token synchronously before the thread ends.
        Thread {
            val reply = ApiSession.getInstance(app).request("POST", "session",
                ParameterMap().add("email", "$user@threads.test").add("password", "$user-secret"), false)
            val token = Regex("\"token\":\"([^\"]+)\"").find(reply)!!.groupValues[1]
            app.getSharedPreferences("account_preferences", Context.MODE_PRIVATE).edit().putString("access_token", token).commit()
        }.apply { start() }.join()
    }

    /** Runs the main looper until [done]. */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
