package com.pelnono.apps.android.app.activity

import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.pelnono.apps.android.ThreadsTestRunner
import com.pelnono.apps.android.text.style.PepperURLSpan
import com.pelnono.calltoactions.PepperCallToActionsButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import privacy.UserPrivacyChoices
import ru.pepper.R
import vf.UriLoader
import threadsbackend.ThreadsBackend

/** A thread's screen against the backend stand-in. */
@RunWith(ThreadsTestRunner::class)
class ThreadDetailTest {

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
    fun dealThreadShowsItsDescriptionAndComments() {
        val intent = DiscussionThreadActivity.createIntent(RuntimeEnvironment.getApplication(), null, false, 101L, -1L, false, false)
            .setClass(RuntimeEnvironment.getApplication(), DealThreadActivity::class.java)
        val screen = Robolectric.buildActivity(DealThreadActivity::class.java, intent).setup().get()
        val comments = screen.findViewById<LinearLayout>(R.id.thread_detail_comments)
        awaitChildren(comments)
        assertEquals("Noise cancelling headphones at a record low",
            screen.findViewById<TextView>(R.id.thread_detail_title).text.toString())
        assertEquals("Down from 249 to 149 with free delivery.",
            screen.findViewById<TextView>(R.id.thread_detail_description).text.toString().trim())
        assertTrue((comments.getChildAt(0) as TextView).text.endsWith("Bought one last week, very good."))

        screen.findViewById<Button>(R.id.thread_detail_post_comment).performClick()
        val comment = shadowOf(screen).nextStartedActivityForResult
        assertEquals(PostCommentActivity.REQUEST_CODE, comment.requestCode)
        assertEquals(101L, comment.intent.getLongExtra(PostCommentActivity.EXTRA_THREAD_ID, -1L))
        assertEquals(1L, comment.intent.getLongExtra(PostCommentActivity.EXTRA_TYPE_THREAD_ID, -1L))
    }

    @Test
    fun aVoucherRevealsItsCodeAndOpensTheDealLink() {
        val intent = DiscussionThreadActivity.createIntent(RuntimeEnvironment.getApplication(), null, false, 103L, -1L, false, false)
            .setClass(RuntimeEnvironment.getApplication(), DealThreadActivity::class.java)
        val screen = Robolectric.buildActivity(DealThreadActivity::class.java, intent).setup().get()
        val reveal = screen.findViewById<Button>(R.id.thread_detail_reveal_code)
        awaitChildren(screen.findViewById(R.id.thread_detail_comments))
        val code = screen.findViewById<TextView>(R.id.thread_detail_voucher_code)
        assertTrue(reveal.isShown && !code.isShown)
        assertEquals("REVEAL THE CODE", (reveal as PepperCallToActionsButton).textUnchecked)
        reveal.performClick()
        assertTrue(code.isShown && !reveal.isShown)
        assertEquals("CITY15", code.text.toString())

        screen.findViewById<Button>(R.id.thread_detail_open_deal).performClick()
        val deal = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, deal.action)
        assertEquals("https://sky-trips.threads.test/city-breaks", deal.dataString)
    }

    @Test
    fun aThreadLinkOpensTheScreenOfItsType() {
        UserPrivacyChoices(RuntimeEnvironment.getApplication()).settle()
        val intent = Intent(RuntimeEnvironment.getApplication(), DispatchActivity::class.java)
            .setData(UriLoader.siteUri("/threads/104"))
        val dispatch = shadowOf(Robolectric.buildActivity(DispatchActivity::class.java, intent).setup().get())
        val end = System.currentTimeMillis() + 10_000
        while (dispatch.peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val next = dispatch.nextStartedActivity
        assertEquals(DiscussionThreadActivity::class.java.name, next.component?.className)
        assertEquals(104L, next.getLongExtra("ru.pepper.extra:thread_id", -1L))
    }

    @Test
    fun aLinkInTheDescriptionOpensThroughTheApp() {
        val intent = DiscussionThreadActivity.createIntent(RuntimeEnvironment.getApplication(), null, false, 102L, -1L, false, false)
            .setClass(RuntimeEnvironment.getApplication(), DealThreadActivity::class.java)
        val screen = Robolectric.buildActivity(DealThreadActivity::class.java, intent).setup().get()
        awaitChildren(screen.findViewById(R.id.thread_detail_comments))
        val description = screen.findViewById<TextView>(R.id.thread_detail_description)
        val text = description.text as Spanned
        text.getSpans(0, text.length, PepperURLSpan::class.java).single().onClick(description)
        val link = shadowOf(screen).nextStartedActivity
        assertEquals(DispatchActivity::class.java.name, link.component?.className)
        assertEquals("https://www.deals.example/threads/104", link.dataString)
    }

    @Test
    fun commentLikersAreListedByName() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CommentLikersActivity::class.java)
            .putExtra("ru.pepper.extra:comment_id", 1001L)
        val screen = Robolectric.buildActivity(CommentLikersActivity::class.java, intent).setup().get()
        val likers = screen.findViewById<LinearLayout>(R.id.comment_likers_list)
        awaitChildren(likers)
        assertEquals(listOf("anna", "boris"), (0 until likers.childCount).map { (likers.getChildAt(it) as TextView).text.toString() })
    }

    @Test
    fun additionalInfoLikersAreListedByName() {
        val intent = Intent(RuntimeEnvironment.getApplication(), AdditionalInfoLikersActivity::class.java)
            .putExtra("ru.pepper.extra:thread_info_id", 101L).putExtra("ru.pepper.extra:additional_info_id", 3001L)
        val screen = Robolectric.buildActivity(AdditionalInfoLikersActivity::class.java, intent).setup().get()
        val likers = screen.findViewById<LinearLayout>(R.id.comment_likers_list)
        awaitChildren(likers)
        assertEquals(listOf("anna", "clara"), (0 until likers.childCount).map { (likers.getChildAt(it) as TextView).text.toString() })
    }

    /** Runs the main looper until the list has rows. */
    private fun awaitChildren(list: LinearLayout) {
        val end = System.currentTimeMillis() + 10_000
        while (list.childCount == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun screenWithoutThreadCloses() {
        val intent = FeedbackThreadActivity.createIntent(RuntimeEnvironment.getApplication(), null, false, -1L, -1L, false, false)
        assertTrue(Robolectric.buildActivity(FeedbackThreadActivity::class.java, intent).setup().get().isFinishing)
    }
}
