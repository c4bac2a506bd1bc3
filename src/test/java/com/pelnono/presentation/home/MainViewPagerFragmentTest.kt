/*
 * Drives MainActivity's home pager with Robolectric against a ThreadsBackend server whose URL is
 * passed through the threads.api.url system property. Each test builds the activity fresh, moves
 * the ViewPager2 to a tab and waits for rows through titles. titles idles the main looper, lays
 * the shown page's RecyclerView out at a fixed size and reads its row titles until a condition
 * holds. list finds that RecyclerView through the page fragment's tag, and row picks a laid-out
 * row by its title, so both rely on titles having laid the list out first. The @After step clears
 * every system property the tests set, so settings do not carry into the next test.
 */
package com.pelnono.presentation.home

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.pelnono.apps.android.ThreadsTestRunner
import com.pelnono.apps.android.presentation.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import androidx.appcompat.app.AlertDialog
import android.content.Context
import com.pelnono.network.repository.AccountRepository
import kotlinx.coroutines.runBlocking
import preferences.DrawerStateStore
import privacy.UserPrivacyChoices
import ru.pepper.R
import threadsbackend.ThreadsBackend

/** The home tabs of the main screen against the backend stand-in. */
@RunWith(ThreadsTestRunner::class)
class MainViewPagerFragmentTest {

    /**
     * A new server is started before each test and stopped after it, and its URL is handed to the
     * code under test only through the threads.api.url property.
     */
    private lateinit var backend: ThreadsBackend

    @Before
    fun startBackend() {
        backend = ThreadsBackend.start(0)
        // The property is set before any activity is built in a test, so the first requests of a
        // screen already see this server.
        System.setProperty("threads.api.url", backend.url())
        val context = RuntimeEnvironment.getApplication()
        // These choices are stored in the application before MainActivity is built, so the
        // activity starts with them already made.
        UserPrivacyChoices(context).settle()
        DrawerStateStore(context).userLearnedDrawer = true
    }

    @After
    fun stopBackend() {
        backend.stop()
        // threadsbackend.page is set only by thePinnedThreadAndTheBannerHideAndTheListPagesOn, and
        // clearing it here keeps the other tests on the default paging.
        System.clearProperty("threads.api.url")
        System.clearProperty("threadsbackend.page")
    }

    @Test
    fun homeTabsListTheThreadsAndAVoteAsksToLogIn() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        val pager = main.findViewById<ViewPager2>(R.id.pager)
        // The newest threads open first.
        assertEquals(1, pager.currentItem)
        // The wait ends only once the newest tab shows one known thread, and the check that
        // follows looks for a second thread in that same read.
        val newest = titles(main) { it.contains("Dark mode for the app") }
        assertTrue(newest.toString(), newest.contains("Which travel adapter do you use?"))

        // Passing false switches without a smooth scroll, so the page changes as soon as the
        // looper idles.
        pager.setCurrentItem(0, false)
        // The condition rejects an empty list and any list still holding the newest tab's thread,
        // so the wait lasts until the hottest rows themselves are shown.
        val hottest = titles(main) { !it.contains("Dark mode for the app") && it.isNotEmpty() }
        assertTrue(hottest.toString(), hottest.contains("Noise cancelling headphones at a record low"))

        val list = list(main)
        // Only children that titles has already laid out can be found here, and first throws if
        // the thread is not among them.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first {
            it.findViewById<TextView>(R.id.thread_row_title)?.text == "Noise cancelling headphones at a record low"
        }
        // No account is saved in this test, so the vote is answered with the log-in toast and no
        // vote is cast.
        row.findViewById<View>(R.id.thread_row_vote_up).performClick()
        assertEquals(main.getString(R.string.thread_list_log_in), ShadowToast.getTextOfLatestToast())
        // The comment count opens the thread, whose page holds the comments.
        row.findViewById<View>(R.id.thread_row_comments).performClick()
        // The started activity's data URI ends with the tapped thread's id, 101, which comes from
        // the backend's data.
        assertTrue(shadowOf(main).nextStartedActivity.data.toString().endsWith("/threads/101"))
    }

    @Test
    fun hottestTimeFrameSwitchesFromItsMenu() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        main.findViewById<ViewPager2>(R.id.pager).setCurrentItem(0, false)
        // The wait ensures the hottest rows are bound before the first child, the row holding the
        // time-frame selector, is read.
        titles(main) { it.contains("Noise cancelling headphones at a record low") }
        list(main).getChildAt(0).findViewById<TextView>(R.id.time_frame_selector).performClick()

        // Clicking the selector opens an AlertDialog that lists the time frames.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val today = main.getString(R.string.hottest_deals_days_day)
        // The item is found by comparing each position's text with the day string, so the test
        // does not depend on where that frame sits in the list.
        dialog.listView.performItemClick(null, (0 until dialog.listView.count).first { dialog.listView.getItemAtPosition(it) == today }, 0)
        // No hot deal in the last day: only the selector stays, showing the new frame.
        titles(main) { it.isEmpty() && list(main).getChildAt(0)?.findViewById<TextView>(R.id.time_frame_selector)?.text == today }
        // The empty view is looked up in the RecyclerView's parent, because it is a sibling of the
        // list and not one of its rows.
        val empty = (list(main).parent as View).findViewById<TextView>(R.id.thread_list_empty)
        assertEquals(View.VISIBLE, empty.visibility)
    }

    @Test
    fun aSignedInReaderVotesADealUpAndBookmarksAVoucher() {
        val context = RuntimeEnvironment.getApplication()
        // logIn suspends, so runBlocking waits for the backend's answer before the session is
        // stored.
        val logIn = runBlocking { AccountRepository(context).logIn("clara", "clara-secret") }
        // The token, its secret and the user id go into account_preferences, and commit writes
        // them at once, before MainActivity is built.
        context.getSharedPreferences("account_preferences", Context.MODE_PRIVATE).edit()
            .putString("access_token", logIn.token.token).putString("access_token_secret", logIn.token.tokenSecret)
            .putLong("user_id", logIn.user!!.id).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        main.findViewById<ViewPager2>(R.id.pager).setCurrentItem(0, false)
        titles(main) { it.contains("Noise cancelling headphones at a record low") && it.contains("15% off all city breaks") }
        val deal = row(main, "Noise cancelling headphones at a record low")
        // The meta text is recorded before the vote, and the wait below ends only when the vote
        // has changed it, without asserting what the new value is.
        val before = deal.findViewById<TextView>(R.id.thread_row_meta).text.toString()
        deal.findViewById<View>(R.id.thread_row_vote_up).performClick()
        titles(main) { row(main, "Noise cancelling headphones at a record low").findViewById<TextView>(R.id.thread_row_meta).text.toString() != before }

        row(main, "15% off all city breaks").findViewById<View>(R.id.thread_row_bookmark).performClick()
        // The bookmark's label turning to "Saved" shows that the backend accepted the bookmark and
        // the row was bound again.
        titles(main) { row(main, "15% off all city breaks").findViewById<TextView>(R.id.thread_row_bookmark).text == "Saved" }
    }

    @Test
    fun thePinnedThreadAndTheBannerHideAndTheListPagesOn() {
        // This property is set before the activity is built, so the backend's first list request
        // already uses it.
        System.setProperty("threadsbackend.page", "2")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        // The newest list: the pinned discussion, the banner, then every page of threads once the last row shows.
        titles(main) { it.size == 6 && it.count { title -> title == "Which travel adapter do you use?" } == 2 }
        val rows = list(main)
        // The banner row is recognized by its hide button rather than by a title.
        val banner = (0 until rows.childCount).map { rows.getChildAt(it) }.first { it.findViewById<View>(R.id.list_banner_hide) != null }
        banner.findViewById<View>(R.id.list_banner_hide).performClick()
        // The wait ends when no laid-out child still carries the banner's hide button.
        titles(main) { (0 until list(main).childCount).none { list(main).getChildAt(it).findViewById<View>(R.id.list_banner_hide) != null } }
        // rows is the same RecyclerView read earlier, and its first child is the pinned row, so
        // hiding it drops the title count from six to five.
        rows.getChildAt(0).findViewById<View>(R.id.thread_row_hide_pinned).performClick()
        titles(main) { it.size == 5 }
    }

    /**
     * Returns the first laid-out child with the given title and throws NoSuchElementException if
     * there is none, so it is called only after titles has shown that row.
     */
    private fun row(main: MainActivity, title: String): View = list(main).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.thread_row_title)?.text == title }
    }

    private fun list(main: MainActivity): RecyclerView {
        val pager = main.findViewById<ViewPager2>(R.id.pager)
        // ViewPager2's FragmentStateAdapter keeps its pages in the child fragment manager of the
        // activity's first fragment and tags each page "f" plus its item id, for example "f0" for
        // the hottest tab; the !! fails when that page has not been created yet.
        val page = main.supportFragmentManager.fragments.first().childFragmentManager
            .findFragmentByTag("f" + pager.currentItem)!!
        return page.requireView().findViewById(R.id.recycler_view)
    }

    /** The titles of the shown page's rows, once [done] holds for them. */
    private fun titles(main: MainActivity, done: (List<String>) -> Boolean): List<String> {
        // The deadline is ten seconds of wall time, because answers come from the backend on other
        // threads and not only from the looper.
        val end = System.currentTimeMillis() + 10_000
        var titles = emptyList<String>()
        while (System.currentTimeMillis() < end) {
            // Idling runs every task queued on the main thread, such as delivered responses and
            // adapter updates, before the list is read.
            shadowOf(Looper.getMainLooper()).idle()
            val list = list(main)
            // Measuring and laying out at exactly 1080 by 4000 pixels makes the RecyclerView bind
            // as many rows as fit in that height, so titles only ever sees those rows.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            titles = (0 until list.childCount).mapNotNull {
                list.getChildAt(it).findViewById<TextView>(R.id.thread_row_title)?.text?.toString()
            }
            if (done(titles)) return titles
            // The short sleep gives the backend and worker threads time to answer before the next
            // round.
            Thread.sleep(10)
        }
        // On timeout the message lists the titles from the last read, to show what the screen
        // held.
        throw AssertionError("rows: $titles")
    }
}
