/*
 * Covers the threads app's start without a backend. DispatchActivity reads the link in its intent,
 * starts MainActivity with the tab the link names, or none, and finishes. When the privacy choices
 * are not settled it first starts UserPrivacyChoicesActivity for a result and goes on to
 * MainActivity only after RESULT_OK. Started activities are only recorded, so each test reads the
 * intent from the shadow, polling through nextStartedActivity, and builds the next activity from
 * it.
 */
package com.pelnono.apps.android.app.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Button
import org.robolectric.RuntimeEnvironment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelnono.apps.android.ThreadsTestRunner
import com.pelnono.apps.android.app.PepperApplication
import com.pelnono.apps.android.presentation.MainActivity
import com.pelnono.presentation.userprivacychoices.UserPrivacyChoicesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import privacy.UserPrivacyChoices
import ru.pepper.R

/** The threads app's start: its application, the link dispatch and the main screen it leads to. */
@RunWith(ThreadsTestRunner::class)
class DispatchActivityTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    private fun settlePrivacyChoices() = UserPrivacyChoices(context).settle()

    /** Runs the main looper until the activity starts another one (its loader works on a thread). */
    private fun nextStartedActivity(activity: Activity): Intent {
        val shadow = shadowOf(activity)
        val deadline = System.currentTimeMillis() + 10_000
        // Each round idles the main looper, then waits 5 ms; the loop ends when an intent is
        // recorded or after ten seconds.
        while (shadow.peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // nextStartedActivity consumes the intent, so each call returns the next start; with none
        // recorded the test fails.
        return shadow.nextStartedActivity ?: throw AssertionError("No activity started")
    }

    private fun dispatch(uri: Uri?): DispatchActivity {
        // A null uri leaves the intent without data, as a launcher start has.
        val intent = Intent(context, DispatchActivity::class.java).setData(uri)
        return Robolectric.buildActivity(DispatchActivity::class.java, intent).setup().get()
    }

    private fun startMain(intent: Intent): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    @Test
    fun launcherStartsTheApplicationAndOpensTheInjectedMainScreen() {
        // The runner's manifest makes the application a PepperApplication, whose component is set
        // before any activity is built.
        assertTrue(context is PepperApplication)
        assertNotNull(PepperApplication.appComponent)
        settlePrivacyChoices()

        val dispatchActivity = dispatch(null)
        // Non-null injected members show that injection ran while the activity was created.
        assertNotNull(dispatchActivity.viewModelFactory)
        assertNotNull(dispatchActivity.androidInjector())
        val next = nextStartedActivity(dispatchActivity)
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(dispatchActivity.isFinishing)

        val main = startMain(next)
        assertNotNull(main.androidInjector())
        assertNotNull(main.appInstanceInfoCache)
        assertEquals(View.VISIBLE, main.activityContent.visibility)
        // Without a tab in the intent the main screen opens on the Home tab.
        val bottomNavigation = main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
        assertEquals(R.id.bottom_item_home, bottomNavigation.selectedItemId)
    }

    @Test
    fun aLinkTheAppShowsOpensItsTab() {
        settlePrivacyChoices()
        val dispatchActivity = dispatch(Uri.parse("https://www.deals.example/inbox"))
        val next = nextStartedActivity(dispatchActivity)
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(dispatchActivity.isFinishing)

        val main = startMain(next)
        val bottomNavigation = main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
        assertEquals(R.id.bottom_item_inbox, bottomNavigation.selectedItemId)
        // The screen's title follows the selected tab's label.
        assertEquals(main.getString(R.string.bottom_item_inbox), main.title)
    }

    @Test
    fun aLinkTheAppDoesNotShowFallsBackToTheMainScreen() {
        settlePrivacyChoices()
        // No other app opens links here, so the link cannot go to a browser either.
        val dispatchActivity = dispatch(Uri.parse("https://www.deals.example/deals/some-deal-42"))
        val next = nextStartedActivity(dispatchActivity)
        assertEquals(MainActivity::class.java.name, next.component?.className)
        // The link names no tab the app shows, so no bottom_item extra is passed on.
        assertFalse(next.hasExtra("ru.pepper.extra:bottom_item"))
        assertTrue(dispatchActivity.isFinishing)
    }

    @Test
    fun unsettledPrivacyChoicesAreAskedForBeforeTheLinkIsOpened() {
        // No settle call here; Robolectric gives each test fresh application state, so the choices
        // start unsettled.
        val dispatchActivity = dispatch(Uri.parse("https://www.deals.example/profile"))
        val privacyIntent = shadowOf(dispatchActivity).nextStartedActivityForResult
        assertEquals(UserPrivacyChoicesActivity::class.java.name, privacyIntent.intent.component?.className)
        // The for-result start is also recorded as an ordinary start, with the same intent.
        assertEquals(privacyIntent.intent, shadowOf(dispatchActivity).nextStartedActivity)
        // DispatchActivity stays open to receive the privacy screen's result.
        assertFalse(dispatchActivity.isFinishing)

        // Accepting on the privacy screen settles the choices and closes it with RESULT_OK.
        val privacy = Robolectric.buildActivity(UserPrivacyChoicesActivity::class.java, privacyIntent.intent)
            .setup().get()
        privacy.findViewById<Button>(R.id.user_privacy_choices_accept).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(privacy.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(privacy).resultCode)
        assertTrue(UserPrivacyChoices(context).isSettled)

        // Delivers the privacy screen's result to DispatchActivity, which only then goes on to
        // MainActivity.
        shadowOf(dispatchActivity).receiveResult(privacyIntent.intent, Activity.RESULT_OK, null)
        val next = nextStartedActivity(dispatchActivity)
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(dispatchActivity.isFinishing)
    }

    @Test
    fun backOnThePrivacyScreenClosesIt() {
        val dispatchActivity = dispatch(Uri.parse("https://www.deals.example/profile"))
        val privacyIntent = shadowOf(dispatchActivity).nextStartedActivityForResult
        val privacy = Robolectric.buildActivity(UserPrivacyChoicesActivity::class.java, privacyIntent.intent)
            .setup().get()
        // Back on the landing page leaves the privacy screen, not an empty one.
        privacy.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(privacy.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(privacy).resultCode)
        // Cancelling leaves the choices unsettled, so the next link would ask for them again.
        assertFalse(UserPrivacyChoices(context).isSettled)
    }
}
