package com.pelnono.apps.android.app.activity

import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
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
import ru.pepper.R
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
        val end = System.currentTimeMillis() + 10_000
        while (comments.childCount == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("Noise cancelling headphones at a record low",
            screen.findViewById<TextView>(R.id.thread_detail_title).text.toString())
        assertEquals("Down from 249 to 149 with free delivery.",
            screen.findViewById<TextView>(R.id.thread_detail_description).text.toString().trim())
        assertTrue((comments.getChildAt(0) as TextView).text.endsWith("Bought one last week, very good."))
    }

    @Test
    fun screenWithoutThreadCloses() {
        val intent = FeedbackThreadActivity.createIntent(RuntimeEnvironment.getApplication(), null, false, -1L, -1L, false, false)
        assertTrue(Robolectric.buildActivity(FeedbackThreadActivity::class.java, intent).setup().get().isFinishing)
    }
}
