/*
 * Opens the event screen for a known and for an unknown event id, against a ThreadsBackend reached
 * through the threads.api.url property, and checks what it renders. Each screen is built, set up
 * and made visible. The test then polls the main looper until text or thread rows appear. Both
 * polling helpers give up after ten seconds by throwing, so a screen that never fills fails with
 * the view id or with the titles seen so far.
 */
package com.pelnono.apps.android.app.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelnono.apps.android.ThreadsTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.pepper.R
import threadsbackend.ThreadsBackend

/** An event's screen: its header and its threads, and an event the server does not know. */
@RunWith(ThreadsTestRunner::class)
class EventActivityTest {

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

    private fun open(eventId: Long): EventActivity {
        val context = RuntimeEnvironment.getApplication()
        // visible() attaches the activity's window, so views are laid out and their visibility can
        // be checked.
        return Robolectric.buildActivity(EventActivity::class.java,
            Intent(context, EventActivity::class.java).putExtra("ru.pepper.extra:event_id", eventId))
            .setup().visible().get()
    }

    @Test
    fun anEventShowsItsHeaderAndItsThreads() {
        val event = open(1L)
        assertEquals("Black Friday", waitForText(event, R.id.detail_title))
        assertEquals("The best deals of the year.", waitForText(event, R.id.detail_description))
        // This event shows no countdown.
        assertEquals(View.GONE, event.findViewById<View>(R.id.event_countdown).visibility)
        assertEquals(listOf("Noise cancelling headphones at a record low"), rows(event))
    }

    @Test
    fun anUnknownEventShowsThatItWasNotFound() {
        val event = open(99L)
        assertEquals(event.getString(R.string.empty_description_event_not_found),
            waitForText(event, R.id.item_empty_view_subtitle))
        // For an unknown id the empty view is shown and the header is hidden.
        assertEquals(View.VISIBLE, event.findViewById<View>(R.id.empty_view).visibility)
        assertEquals(View.GONE, event.findViewById<View>(R.id.detail_header).visibility)
    }

    /** The text of the view once it has one. */
    private fun waitForText(activity: EventActivity, id: Int): String {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // Null text counts as empty, so the loop keeps waiting until the view has real
            // content.
            val text = activity.findViewById<TextView>(id).text?.toString().orEmpty()
            if (text.isNotEmpty()) return text
            Thread.sleep(10)
        }
        throw AssertionError("no text in view $id")
    }

    /** The titles of the event's thread rows once there are some. */
    private fun rows(activity: EventActivity): List<String> {
        val end = System.currentTimeMillis() + 10_000
        var titles = emptyList<String>()
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
            // The list may not exist yet while the screen is loading, so it is measured only once
            // it is found.
            if (list != null) {
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
                // A fixed 1080 by 4000 measure and layout makes the RecyclerView lay out its child
                // views; childCount counts only rows that have been laid out.
                list.layout(0, 0, 1080, 4000)
                titles = (0 until list.childCount).mapNotNull {
                    // Children with no thread_row_title view are dropped by mapNotNull.
                    list.getChildAt(it).findViewById<TextView>(R.id.thread_row_title)?.text?.toString()
                }
                if (titles.isNotEmpty()) return titles
            }
            Thread.sleep(10)
        }
        throw AssertionError("rows: $titles")
    }
}
