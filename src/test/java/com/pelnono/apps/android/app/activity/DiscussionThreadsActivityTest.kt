/*
 * Opens the discussions section, which first lists one discussion, then picks a group from the
 * filter sheet opened through the menu. The sheet lists a header, an entry for all discussions and
 * the groups; tapping a group retitles the screen, sets its groupId and reloads the list, which
 * then has no rows. Row titles are read with rowTitles through await.
 */
package com.pelnono.apps.android.app.activity

import com.pelnono.apps.android.rowTitles
import com.pelnono.apps.android.await
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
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
        // rowTitles gives null until a titled row is shown, so await waits out the first load.
        assertEquals(listOf("Which travel adapter do you use?"), await { rowTitles(activity.window.decorView) })

        shadowOf(activity).clickMenuItem(R.id.menu_filter)
        // Idling lets the sheet's fragment transaction run, so findFragmentByTag finds it.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager
            .findFragmentByTag("SelectableGroupListBottomSheetDialogFragment") as SelectableGroupListBottomSheetDialogFragment
        val list = sheet.requireView().findViewById<LinearLayout>(R.id.group_list)
        // The header, every group, then the groups with a discussions section.
        assertEquals(listOf("Show the discussions of", "All discussions", "Electronics", "Travel"),
            await { (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }.takeIf { it.size == 4 } })

        // Child 2 is "Electronics", after the header and "All discussions".
        list.getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Electronics", activity.title)
        assertEquals(1L, activity.groupId)
        // With ?: emptyList the await below returns at its first poll, so this pause is the only
        // time given for the list to reload.
        Thread.sleep(500)
        assertEquals(emptyList<String>(), await { rowTitles(activity.window.decorView) ?: emptyList() })
    }
}
