package com.pelnono.apps.android.app.activity

import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelnono.apps.android.ThreadsTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.pepper.R
import threadsbackend.ThreadsBackend
import xm.SelectableGroupListBottomSheetDialogFragment

/** The discussions section and its group filter, against the backend stand-in. */
@RunWith(ThreadsTestRunner::class)
class DiscussionThreadsActivityTest {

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
    fun theSectionListsTheDiscussionsOfTheGroupPickedInTheFilter() {
        val activity = Robolectric.buildActivity(DiscussionThreadsActivity::class.java).setup().visible().get()
        assertEquals(listOf("Which travel adapter do you use?"), await { rows(activity) })

        shadowOf(activity).clickMenuItem(R.id.menu_filter)
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager
            .findFragmentByTag("SelectableGroupListBottomSheetDialogFragment") as SelectableGroupListBottomSheetDialogFragment
        val list = sheet.requireView().findViewById<LinearLayout>(R.id.group_list)
        // The header, every group, then the groups with a discussions section.
        assertEquals(listOf("Show the discussions of", "All discussions", "Electronics", "Travel"),
            await { (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }.takeIf { it.size == 4 } })

        list.getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Electronics", activity.title)
        assertEquals(1L, activity.groupId)
        Thread.sleep(500)
        assertEquals(emptyList<String>(), await { rows(activity) ?: emptyList() })
    }

    /** The titles of the rows shown, null while there are none. */
    private fun rows(activity: DiscussionThreadsActivity): List<String>? {
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view) ?: return null
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).mapNotNull {
            list.getChildAt(it).findViewById<TextView>(R.id.thread_row_title)?.text?.toString()
        }.ifEmpty { null }
    }

    /** The first non-null value of [read] while the main looper runs, for up to ten seconds. */
    private fun <T> await(read: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("nothing came")
    }
}
