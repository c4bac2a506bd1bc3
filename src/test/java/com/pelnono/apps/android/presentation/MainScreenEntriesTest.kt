/*
 * Exercises MainActivity's entry points against a ThreadsBackend: a search query delivered as a
 * new intent, the signed-out profile tab with its log-in steps, and the drawer's sections. Links
 * are followed through DispatchActivity. dispatch() builds that activity on a uri and waits for
 * the activity it starts, so each drawer click and each site link is judged by the screen and
 * extras it ends in. rowTitles, await and submit are imported helpers from the test package.
 */
package com.pelnono.apps.android.presentation

import com.pelnono.apps.android.rowTitles
import com.pelnono.apps.android.await
import com.pelnono.apps.android.submit
import android.app.SearchManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelnono.apps.android.ThreadsTestRunner
import com.pelnono.apps.android.app.activity.DiscussionThreadsActivity
import com.pelnono.apps.android.app.activity.DispatchActivity
import com.pelnono.apps.android.app.activity.EventActivity
import com.pelnono.apps.android.app.activity.FeedbackThreadsActivity
import com.pelnono.apps.android.app.activity.GroupDealsActivity
import com.pelnono.presentation.group.list.GroupListActivity
import com.pelnono.presentation.mssu.MssuActivity
import com.pelnono.presentation.search.history.SearchHistoryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.DrawerStateStore
import privacy.UserPrivacyChoices
import ru.pepper.R
import threadsbackend.ThreadsBackend
import vf.UriLoader

/** The main screen's search and profile tabs, its drawer's sections and the links of groups and events. */
@RunWith(ThreadsTestRunner::class)
class MainScreenEntriesTest {

    private val context = RuntimeEnvironment.getApplication()
    private lateinit var backend: ThreadsBackend

    @Before
    fun start() {
        backend = ThreadsBackend.start(0)
        System.setProperty("threads.api.url", backend.url())
        UserPrivacyChoices(context).settle()
        DrawerStateStore(context).userLearnedDrawer = true
    }

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("threads.api.url")
    }

    @Test
    fun aQueryHandedToTheMainScreenIsSearchedOnItsSearchTab() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().visible()
        // newIntent hands the intent to the running activity's onNewIntent, as a second launch
        // would; the SearchManager.QUERY extra switches to the search tab.
        controller.newIntent(Intent(context, MainActivity::class.java).putExtra(SearchManager.QUERY, "usb charger"))
        val main = controller.get()
        assertEquals(R.id.bottom_item_search, main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId)
        // Here await returns the helper's value, so the row titles read from the whole window are
        // compared directly.
        assertEquals(listOf("USB-C charger 65W"), await { rowTitles(main.window.decorView) })
    }

    @Test
    fun signedOutTheProfileTabOffersToLogInAndThenShowsTheUser() {
        // No account is stored in this test, so the profile tab starts signed out.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.bottom_item_profile
        // Lets the profile fragment attach before its views are looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val logIn = main.findViewById<View>(R.id.profile_log_in)
        assertEquals(View.VISIBLE, logIn.visibility)
        // While signed out, the log-in offer shows and the tab pager is gone.
        assertEquals(View.GONE, main.findViewById<View>(R.id.pager).visibility)
        val name = main.findViewById<TextView>(R.id.header_profile_name)
        assertEquals(main.getString(R.string.header_profile_logged_out), name.text)
        logIn.performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(MssuActivity::class.java.name, started.component?.className)
        // The log-in steps: email, then the known address, then its password.
        val mssu = Robolectric.buildActivity(MssuActivity::class.java, started).setup().get()
        mssu.submit(button = R.id.mssu_email)
        mssu.submit("anna@threads.test")
        mssu.submit("anna-secret")
        // The same main activity, not a new one, now shows the pager; name was looked up before
        // the log-in and is checked again.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.pager).visibility)
        assertEquals("anna", name.text)
    }

    @Test
    fun theDrawerOpensTheSectionsAndLinksOpenGroupsAndEvents() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        val drawer = main.findViewById<RecyclerView>(R.id.navigation_drawer_list)
        // Lays the drawer list out by hand so its rows exist, then clicks the one row whose text
        // is the given string; single throws if there are none or several. The uri of the intent
        // the click starts is then followed through dispatch().
        fun open(title: Int): Intent {
            drawer.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            drawer.layout(0, 0, 1080, 4000)
            (0 until drawer.childCount).map { drawer.getChildAt(it) as TextView }
                .single { it.text == main.getString(title) }.performClick()
            // Drawer items start an activity with a uri as its data; !! fails if one has none.
            return dispatch(shadowOf(main).nextStartedActivity.data!!)
        }
        val groups = open(R.string.drawer_item_groups)
        assertEquals(GroupListActivity::class.java.name, groups.component?.className)
        // Both group sections open GroupListActivity and differ only in the section_value extra.
        assertEquals("deals", groups.getStringExtra("com.pelnono.presentation.extra:section_value"))
        assertEquals("discussions", open(R.string.drawer_item_discussion_groups).getStringExtra("com.pelnono.presentation.extra:section_value"))
        assertEquals(DiscussionThreadsActivity::class.java.name, open(R.string.drawer_item_discussions).component?.className)
        assertEquals(FeedbackThreadsActivity::class.java.name, open(R.string.drawer_item_feedback).component?.className)
        assertEquals(SearchHistoryActivity::class.java.name, open(R.string.drawer_item_search_history).component?.className)

        // Site links built by UriLoader.siteUri go through the same dispatch as the drawer's
        // links.
        val group = dispatch(UriLoader.siteUri("/groups/2"))
        assertEquals(GroupDealsActivity::class.java.name, group.component?.className)
        // The group id arrives as a long extra; -1 marks a missing one.
        assertEquals(2L, group.getLongExtra("ru.pepper.extra:group_", -1L))
        val event = dispatch(UriLoader.siteUri("/events/1"))
        assertEquals(EventActivity::class.java.name, event.component?.className)
        assertEquals(1L, event.getLongExtra("ru.pepper.extra:event_id", -1L))
    }

    /** The screen that the app's link dispatch opens for the link. */
    private fun dispatch(uri: Uri): Intent {
        // DispatchActivity is given the link as its intent data.
        val dispatch = Robolectric.buildActivity(DispatchActivity::class.java, Intent(context, DispatchActivity::class.java).setData(uri)).setup().get()
        // await returns the first activity DispatchActivity starts, since it may start it only
        // after some later work.
        return await { shadowOf(dispatch).nextStartedActivity }
    }
}
