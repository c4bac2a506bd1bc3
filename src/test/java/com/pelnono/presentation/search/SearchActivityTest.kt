package com.pelnono.presentation.search

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.pelnono.apps.android.ThreadsTestRunner
import com.pelnono.presentation.search.history.SearchHistoryActivity
import history.SearchHistoryViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.pepper.R
import threadsbackend.ThreadsBackend

/** Searching threads and the search history, against the backend stand-in. */
@RunWith(ThreadsTestRunner::class)
class SearchActivityTest {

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
    fun aSearchListsTheMatchingThreadsAndIsKeptInTheHistoryUntilCleared() {
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().visible().get()
        search.searchView.setQuery("usb charger", true)
        assertEquals(listOf("USB-C charger 65W"), settle(search) { rowTitles(search).takeIf { it.isNotEmpty() } })
        search.searchView.setQuery("nothing like this", true)
        settle(search) { search.findViewById<TextView>(R.id.thread_list_empty).takeIf { it.visibility == View.VISIBLE } }
        settle(search) { ViewModelProvider(search)[SearchHistoryViewModel::class.java].queries.value?.takeIf { it.size == 2 } }

        val history = Robolectric.buildActivity(SearchHistoryActivity::class.java).setup().visible().get()
        val items = settle(history) { history.findViewById<LinearLayout>(R.id.search_history_items).takeIf { it.childCount == 2 } }
        assertEquals("nothing like this", (items.getChildAt(0) as TextView).text.toString())
        history.findViewById<View>(R.id.search_history_clear).performClick()
        settle(history) { history.findViewById<TextView>(R.id.search_history_empty).takeIf { it.visibility == View.VISIBLE } }
        assertEquals(0, items.childCount)
    }

    @Test
    fun aHistoryEntrySearchesAgainBelowTheSearchField() {
        val first = Robolectric.buildActivity(SearchActivity::class.java).setup().visible().get()
        first.searchView.setQuery("usb charger", true)
        settle(first) { ViewModelProvider(first)[SearchHistoryViewModel::class.java].queries.value?.takeIf { it.size == 1 } }
        val history = Robolectric.buildActivity(SearchHistoryActivity::class.java).setup().visible().get()
        settle(history) { history.findViewById<LinearLayout>(R.id.search_history_items).getChildAt(0) }.performClick()

        val search = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(history).nextStartedActivity).setup().visible().get()
        assertEquals(listOf("USB-C charger 65W"), settle(search) { rowTitles(search).takeIf { it.isNotEmpty() } })
        // The field shows between the toolbar and the results.
        fun top(id: Int) = IntArray(2).also { search.findViewById<View>(id).getLocationInWindow(it) }[1]
        assertEquals("usb charger", search.searchView.query.toString())
        assertEquals("Search", search.title.toString())
        assertTrue(search.searchView.height > 0 && top(R.id.search_view) >= top(R.id.toolbar) + search.findViewById<View>(R.id.toolbar).height)
        assertTrue(top(R.id.activity_search_content) >= top(R.id.search_view) + search.searchView.height)
    }

    private fun rowTitles(activity: Activity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view) ?: return emptyList()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).mapNotNull {
            list.getChildAt(it).findViewById<TextView>(R.id.thread_row_title)?.text?.toString()
        }
    }

    /** Runs the main looper until [value] gives something. */
    private fun <T : Any> settle(activity: Activity, value: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("not settled on " + activity)
    }
}
