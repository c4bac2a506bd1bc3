/*
 * Opens GroupListActivity for the deals and discussions sections and waits for the backend's
 * groups to be listed as TextViews in group_list. It then checks which groups show and what
 * tapping one starts. The first test runs the main looper itself for up to 10 seconds. The second
 * uses await, then builds the started GroupDiscussionsActivity from its intent and lays out its
 * list by hand so its rows can be read. Each test has its own backend, with its URL set in
 * threads.api.url before the test and cleared after.
 */
package com.pelnono.presentation.group.list

import com.pelnono.apps.android.await
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.pelnono.apps.android.ThreadsTestRunner
import androidx.recyclerview.widget.RecyclerView
import com.pelnono.apps.android.app.activity.GroupDealsActivity
import com.pelnono.apps.android.app.activity.GroupDiscussionsActivity
import org.junit.Assert.assertTrue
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

/** The groups of a section, against the backend stand-in. */
@RunWith(ThreadsTestRunner::class)
class GroupListActivityTest {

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
    fun theDealGroupsAreListedAndOneOpensItsDeals() {
        val intent = Intent(RuntimeEnvironment.getApplication(), GroupListActivity::class.java)
            .putExtra("com.pelnono.presentation.extra:section_value", "deals")
        val activity = Robolectric.buildActivity(GroupListActivity::class.java, intent).setup().get()
        val list = activity.findViewById<LinearLayout>(R.id.group_list)
        // Waits for two rows or 10 seconds, whichever comes first, running the main looper so the
        // loaded groups get added. On timeout the assertion below shows what was listed.
        val end = System.currentTimeMillis() + 10_000
        while (list.childCount < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The feedback-only group has no deals section.
        assertEquals(listOf("Electronics", "Travel"),
            (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() })

        // Tapping the first row, Electronics, starts GroupDealsActivity with the group's id as a
        // long extra. The -1 default makes a missing extra fail.
        list.getChildAt(0).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(GroupDealsActivity::class.java.name, started.component!!.className)
        assertEquals(1L, started.getLongExtra("ru.pepper.extra:group_", -1L))
    }

    @Test
    fun aGroupOfTheDiscussionsSectionOpensOnItsDiscussions() {
        val intent = Intent(RuntimeEnvironment.getApplication(), GroupListActivity::class.java)
            .putExtra("com.pelnono.presentation.extra:section_value", "discussions")
        val activity = Robolectric.buildActivity(GroupListActivity::class.java, intent).setup().get()
        val list = activity.findViewById<LinearLayout>(R.id.group_list)
        // await yields the index of the Travel row once it is listed, and that row is then
        // clicked.
        await { (0 until list.childCount).firstOrNull { (list.getChildAt(it) as TextView).text == "Travel" } }
            .let { list.getChildAt(it).performClick() }

        val started = shadowOf(activity).nextStartedActivity
        // The list's up arrow goes back.
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home) && activity.isFinishing)
        // The recorded intent is built into the group's screen by hand.
        val group = Robolectric.buildActivity(GroupDiscussionsActivity::class.java, started).setup().visible().get()
        // The wait ends only when the first row's title is the Travel discussion, since takeIf
        // gives null for any other title.
        await {
            group.findViewById<RecyclerView>(R.id.recycler_view)?.apply {
                // A RecyclerView has no rows until it is laid out, so each poll measures it at
                // exactly 1080 by 2000 and lays it out before reading the first row.
                measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
                layout(0, 0, 1080, 2000)
            }?.getChildAt(0)?.findViewById<TextView>(R.id.thread_row_title)?.text
                ?.takeIf { it == "Which travel adapter do you use?" }
        }
    }
}
