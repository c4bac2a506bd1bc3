/*
 * Runs SearchActivity and SearchHistoryActivity against a ThreadsBackend server, waiting with
 * await and reading rows with rowTitles. The first test checks that submitted queries show either
 * results or the empty view and are stored in SearchHistoryViewModel. It then checks that the
 * history screen lists them newest first and that its clear button empties the list. The second
 * test opens a history entry and builds SearchActivity from the intent that entry started. It
 * checks that the query is filled in again and that the search field sits below the toolbar and
 * above the results.
 */
package com.pelnono.presentation.search

import com.pelnono.apps.android.rowTitles
import com.pelnono.apps.android.await
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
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
        // Passing true submits the query as well as setting it.
        search.searchView.setQuery("usb charger", true)
        assertEquals(listOf("USB-C charger 65W"), await { rowTitles(search.window.decorView) })
        search.searchView.setQuery("nothing like this", true)
        // A query that matches no thread shows the empty view instead of rows.
        await { search.findViewById<TextView>(R.id.thread_list_empty).takeIf { it.visibility == View.VISIBLE } }
        // The history view model is read from the activity's own store, and the wait lasts until
        // both submitted queries are in it.
        await { ViewModelProvider(search)[SearchHistoryViewModel::class.java].queries.value?.takeIf { it.size == 2 } }

        val history = Robolectric.buildActivity(SearchHistoryActivity::class.java).setup().visible().get()
        val items = await { history.findViewById<LinearLayout>(R.id.search_history_items).takeIf { it.childCount == 2 } }
        // The entry at index 0 is the later query, so the history lists the newest first.
        assertEquals("nothing like this", (items.getChildAt(0) as TextView).text.toString())
        history.findViewById<View>(R.id.search_history_clear).performClick()
        await { history.findViewById<TextView>(R.id.search_history_empty).takeIf { it.visibility == View.VISIBLE } }
        // items is the same layout read before the clear, and it now has no children.
        assertEquals(0, items.childCount)
    }

    @Test
    fun aHistoryEntrySearchesAgainBelowTheSearchField() {
        val first = Robolectric.buildActivity(SearchActivity::class.java).setup().visible().get()
        first.searchView.setQuery("usb charger", true)
        await { ViewModelProvider(first)[SearchHistoryViewModel::class.java].queries.value?.takeIf { it.size == 1 } }
        val history = Robolectric.buildActivity(SearchHistoryActivity::class.java).setup().visible().get()
        await { history.findViewById<LinearLayout>(R.id.search_history_items).getChildAt(0) }.performClick()

        // The new SearchActivity is built from the intent the history entry started.
        val search = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(history).nextStartedActivity).setup().visible().get()
        assertEquals(listOf("USB-C charger 65W"), await { rowTitles(search.window.decorView) })
        // The field shows between the toolbar and the results.
        fun top(id: Int) = IntArray(2).also { search.findViewById<View>(id).getLocationInWindow(it) }[1]
        assertEquals("usb charger", search.searchView.query.toString())
        assertEquals("Search", search.title.toString())
        // The height check makes sure the field was laid out before positions are compared.
        assertTrue(search.searchView.height > 0 && top(R.id.search_view) >= top(R.id.toolbar) + search.findViewById<View>(R.id.toolbar).height)
        assertTrue(top(R.id.activity_search_content) >= top(R.id.search_view) + search.searchView.height)
    }
}
