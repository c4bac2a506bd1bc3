/*
 * Checks that the group deals screen, the group discussions screen and the feedback section each
 * list their threads and show their titles, against a ThreadsBackend reached through the
 * threads.api.url property. Each screen is built from an intent that carries a group id and an
 * order, then set up and made visible. rows then polls until enough thread rows have been laid
 * out.
 */
package com.pelnono.apps.android.app.activity

import android.app.Activity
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

/** A group's deals and discussions and the feedback section, against the backend stand-in. */
@RunWith(ThreadsTestRunner::class)
class GroupActivitiesTest {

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
    fun aGroupListsItsNewestDealsAndItsDiscussions() {
        val context = RuntimeEnvironment.getApplication()
        val deals = Robolectric.buildActivity(GroupDealsActivity::class.java,
            Intent(context, GroupDealsActivity::class.java).putExtra("ru.pepper.extra:group_", 1L)
                .putExtra("ru.pepper.extra:order_by", 1)).setup().visible().get()
        // Deals are compared as a set, so the order of the two rows does not matter; the
        // discussion list below is compared in order.
        assertEquals(setOf("Noise cancelling headphones at a record low", "USB-C charger 65W"), rows(deals, 2).toSet())
        assertEquals("Electronics", deals.title.toString())

        val discussions = Robolectric.buildActivity(GroupDiscussionsActivity::class.java,
            Intent(context, GroupDiscussionsActivity::class.java).putExtra("ru.pepper.extra:group_", 2L)
                .putExtra("ru.pepper.extra:order_by", 2)).setup().visible().get()
        assertEquals(listOf("Which travel adapter do you use?"), rows(discussions, 1))
        assertEquals("Travel", discussions.title.toString())
    }

    @Test
    fun theFeedbackSectionListsItsNewestFeedback() {
        // The feedback screen is opened with no extras.
        val section = Robolectric.buildActivity(FeedbackThreadsActivity::class.java).setup().visible().get()
        assertEquals(listOf("Dark mode for the app"), rows(section, 1))
        assertEquals("Site feedback", section.title.toString())
    }

    /** The titles of the rows once there are [count] of them. */
    private fun rows(activity: Activity, count: Int): List<String> {
        val end = System.currentTimeMillis() + 10_000
        var titles = emptyList<String>()
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
            // Measuring and laying out at a fixed 1080 by 4000 on every pass makes the
            // RecyclerView create and bind the child views that childCount then counts.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            titles = (0 until list.childCount).mapNotNull {
                list.getChildAt(it).findViewById<TextView>(R.id.thread_row_title)?.text?.toString()
            }
            // Returns on at least count titles, so extra rows pass through to the caller's
            // assertion; after ten seconds the loop ends by throwing with the titles last seen.
            if (titles.size >= count) return titles
            Thread.sleep(10)
        }
        throw AssertionError("rows: $titles")
    }
}
