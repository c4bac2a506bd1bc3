/*
 * Opens ExplorationThreadListActivity in two ways, from the main screen's debug menu and from an
 * intent carrying a MultiList definition. It checks which tab the screen opens on and which row
 * titles the backend's threads produce. The backend starts before each test with its URL in
 * threads.api.url and stops after it. rows finds the current page's fragment through the content
 * fragment's child fragment manager and returns null until that page has a view.
 */
package com.pelnono.presentation.exploration

import com.pelnono.apps.android.rowTitles
import com.pelnono.apps.android.await
import android.content.Intent
import androidx.viewpager2.widget.ViewPager2
import com.pelnono.apps.android.ThreadsTestRunner
import com.pelnono.apps.android.presentation.MainActivity
import com.pelnono.presentation.model.Criteria
import com.pelnono.presentation.model.ExplorationDefinition
import com.pelnono.presentation.model.TopDisplay
import com.pelnono.presentation.search.SearchActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import preferences.DrawerStateStore
import privacy.UserPrivacyChoices
import ru.pepper.R
import sort.ThreadSort
import threadsbackend.ThreadsBackend

/** The exploration lists (a definition's deals and discussions tabs) against the backend stand-in. */
@RunWith(ThreadsTestRunner::class)
class ExplorationThreadListTest {

    private lateinit var backend: ThreadsBackend
    private val context = RuntimeEnvironment.getApplication()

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
    fun theMainScreenOpensAMultiListOnItsHotDeals() {
        UserPrivacyChoices(context).settle()
        DrawerStateStore(context).userLearnedDrawer = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selecting the item only records a started intent, since Robolectric does not launch
        // activities. The test builds the screen from that intent itself.
        main.onOptionsItemSelected(RoboMenuItem(R.id.debug_main_activity_exploration_multi_list))
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ExplorationThreadListActivity::class.java.name, intent.component?.className)

        // visible() attaches the activity's window, so its views are shown and laid out.
        val screen = Robolectric.buildActivity(ExplorationThreadListActivity::class.java, intent).setup().visible().get()
        assertEquals("MultiList debug", screen.title)
        // A public list opens on its deals: the hot deals and vouchers, no discussion.
        assertEquals(listOf("Noise cancelling headphones at a record low", "15% off all city breaks"), await { rows(screen) })
    }

    @Test
    fun aListWithFiltersOpensOnTheTabOfItsSortAndTakesTheFilterToSearch() {
        // A discussions list sorted by top opens on its discussions, from the default (newest) filters.
        val definition = ExplorationDefinition.MultiList(4, 1, "discussions", TopDisplay("Travel", template = 3),
            Criteria(sort = ThreadSort.TOP), ExplorationType.DISCUSSIONS_ALL.ordinal + 1)
        val intent = Intent(context, ExplorationThreadListActivity::class.java)
            .putExtra(ExplorationThreadListActivity.EXTRA_EXPLORATION_DEFINITION, definition)
        val screen = Robolectric.buildActivity(ExplorationThreadListActivity::class.java, intent).setup().visible().get()

        // The pager starts on the discussions tab, chosen from the definition rather than from the
        // first tab.
        assertEquals(ExplorationTab.TAB_DISCUSSIONS.ordinal, screen.findViewById<ViewPager2>(R.id.pager).currentItem)
        assertEquals(listOf("Which travel adapter do you use?"), await { rows(screen) })

        // The filter menu item hands the list's filter to SearchActivity, which is started next.
        shadowOf(screen).clickMenuItem(R.id.menu_filter_results)
        assertEquals(SearchActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }

    /** The titles of the rows of the page shown, null while there are none. */
    private fun rows(screen: ExplorationThreadListActivity): List<String>? {
        val pager = screen.findViewById<ViewPager2>(R.id.pager)
        // The !! fails at once if R.id.content holds no fragment, while a missing page fragment or
        // page view only yields null. FragmentStateAdapter tags each page with "f" and its item
        // id, which defaults to its position, e.g. f0 for the first page.
        val page = screen.supportFragmentManager.findFragmentById(R.id.content)!!.childFragmentManager
            .findFragmentByTag("f" + pager.currentItem)?.view ?: return null
        return rowTitles(page)
    }
}
