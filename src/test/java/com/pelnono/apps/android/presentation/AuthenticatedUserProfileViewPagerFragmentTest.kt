/*
 * Runs the signed-in profile screen end to end against a ThreadsBackend. Setup starts the backend,
 * exposes its url through the threads.api.url system property and settles the privacy choices. The
 * test then logs in as anna, stores the token, secret and user id in account_preferences, and
 * saves thread 103, all before MainActivity is built on the profile tab. A keyword alert is filled
 * in through EditKeywordActivity, and its result is handed back to the main activity by hand.
 * After that the pager moves to its second page, and titles() polls until the page shown has rows.
 */
package com.pelnono.apps.android.presentation

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.pelnono.apps.android.app.activity.EditKeywordActivity
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.pelnono.apps.android.ThreadsTestRunner
import com.pelnono.network.repository.AccountRepository
import com.pelnono.network.repository.ThreadRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

/** The signed-in user's profile tabs against the backend stand-in. */
@RunWith(ThreadsTestRunner::class)
class AuthenticatedUserProfileViewPagerFragmentTest {

    private lateinit var backend: ThreadsBackend
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun startBackend() {
        backend = ThreadsBackend.start(0)
        // Set before any repository or activity is made in the test, so all of them see this url.
        System.setProperty("threads.api.url", backend.url())
        // Unsettled choices keep MainActivity's content invisible and start the privacy choices
        // screen, as MainActivityTest shows, so they are settled first.
        UserPrivacyChoices(context).settle()
        DrawerStateStore(context).userLearnedDrawer = true
    }

    @After
    fun stopBackend() {
        backend.stop()
        // Cleared after the stop so a later test cannot pick up the url of a stopped server.
        System.clearProperty("threads.api.url")
    }

    @Test
    fun profileTabsListTheAlertedAndTheSavedThreads() = runBlocking {
        val logIn = AccountRepository(context).logIn("anna@threads.test", "anna-secret")
        // commit() writes at once, unlike apply(), so the account is stored before the activity
        // reads it; logIn.user!! fails here if the reply carries no user.
        context.getSharedPreferences("account_preferences", Context.MODE_PRIVATE).edit()
            .putString("access_token", logIn.token.token)
            .putString("access_token_secret", logIn.token.tokenSecret)
            .putLong("user_id", logIn.user!!.id)
            .commit()
        // Gives the second page a saved thread; its title is the one expected after the pager
        // switch.
        ThreadRepository(context).save(103, true)

        val main = Robolectric.buildActivity(MainActivity::class.java,
            MainActivity.newIntent(context, BottomItem.Profile(0))).setup().visible().get()
        // A keyword alert is added from the profile's menu; its page then lists what it finds.
        assertTrue(main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.menu_profile_add_keyword).isVisible)
        // The add screen is started for a result, so its intent comes from
        // nextStartedActivityForResult and is reused later as the request passed to receiveResult.
        shadowOf(main).clickMenuItem(R.id.menu_profile_add_keyword)
        val add = shadowOf(main).nextStartedActivityForResult
        // Built from that same intent, so the alert screen gets whatever extras the profile put in
        // it.
        val alert = Robolectric.buildActivity(EditKeywordActivity::class.java, add.intent).setup().get()
        alert.findViewById<EditText>(R.id.edit_keyword_keyword).setText("charger")
        alert.findViewById<EditText>(R.id.edit_keyword_temperature).setText("0")
        alert.saveButton.performClick()
        // Polls for up to ten seconds; each pass runs the main looper's queued tasks and sleeps 10
        // ms so work on other threads can post back. On timeout the loop just ends.
        val end = System.currentTimeMillis() + 10_000
        while (!alert.isFinishing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The started screen's result does not reach the main activity by itself here;
        // receiveResult delivers the alert's result code under the original request intent, with
        // no data.
        shadowOf(main).receiveResult(add.intent, shadowOf(alert).resultCode, null)
        assertEquals(listOf("USB-C charger 65W"), titles(main))
        // The saved account reached the app's cache: the signed-in user's settings item shows.
        assertTrue(main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.menu_profile_settings).isVisible)
        // smoothScroll false switches at once, so titles() reads the page fragment tagged f1.
        main.findViewById<ViewPager2>(R.id.pager).setCurrentItem(1, false)
        assertEquals(listOf("15% off all city breaks"), titles(main))
    }

    /** The titles of the shown page's rows, once it has some. */
    private fun titles(main: MainActivity): List<String> {
        // Same ten-second budget as the save wait; only rows that have been bound count.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val pager = main.findViewById<ViewPager2>(R.id.pager)
            // FragmentStateAdapter tags each page "f" plus its item id, which by default is its
            // position, so "f" + currentItem finds the page on screen. first{} throws if the
            // profile fragment is missing.
            val list = main.supportFragmentManager.fragments.first { it is AuthenticatedUserProfileViewPagerFragment }
                .childFragmentManager.findFragmentByTag("f" + pager.currentItem)?.view?.findViewById<RecyclerView>(R.id.recycler_view)
            // Measured and laid out by hand at exactly 1080 by 4000 so its rows exist as child
            // views before they are read.
            list?.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list?.layout(0, 0, 1080, 4000)
            // Children without a thread_row_title view or text are skipped.
            val titles = (0 until (list?.childCount ?: 0)).mapNotNull {
                list!!.getChildAt(it).findViewById<TextView>(R.id.thread_row_title)?.text?.toString()
            }
            // Returns on the first pass that reads any title; an empty or not yet created page
            // keeps the loop going.
            if (titles.isNotEmpty()) return titles
            Thread.sleep(10)
        }
        // Reached only after ten seconds with no rows.
        throw AssertionError("no rows")
    }
}
