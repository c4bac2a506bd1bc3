/*
 * Runs MainActivity without a backend. One test settles the privacy choices and walks back through
 * the visited bottom tabs. The other leaves the choices unsettled and checks that the content
 * stays invisible while the privacy choices screen is started for a result.
 */
package com.pelnono.apps.android.presentation

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelnono.apps.android.ThreadsTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.DrawerStateStore
import privacy.UserPrivacyChoices
import ru.pepper.R

/** The main screen's tabs and its privacy gate. */
@RunWith(ThreadsTestRunner::class)
class MainActivityTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun backReturnsThroughTheVisitedTabsToHomeAndThenLeaves() {
        UserPrivacyChoices(context).settle()
        DrawerStateStore(context).userLearnedDrawer = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val bottomNavigation = main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)

        // Setting selectedItemId acts like a tap, so the visits run home, then inbox, then
        // profile.
        bottomNavigation.selectedItemId = R.id.bottom_item_inbox
        bottomNavigation.selectedItemId = R.id.bottom_item_profile
        assertEquals(main.getString(R.string.bottom_item_profile), main.title)

        // Each back press returns to the tab visited before: profile to inbox, then inbox to home.
        main.onBackPressed()
        assertEquals(R.id.bottom_item_inbox, bottomNavigation.selectedItemId)
        main.onBackPressed()
        assertEquals(R.id.bottom_item_home, bottomNavigation.selectedItemId)
        assertFalse(main.isFinishing)
        // From home, back no longer changes tabs and finishes the activity.
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun unsettledPrivacyChoicesKeepTheContentHiddenAndAskForThem() {
        // No settle() call in this test, so the choices are still unsettled when the screen
        // starts.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(View.INVISIBLE, main.activityContent.visibility)
        // The choices screen is started for a result, so it shows up in
        // nextStartedActivityForResult.
        val next = shadowOf(main).nextStartedActivityForResult
        assertEquals(
            "com.pelnono.presentation.userprivacychoices.UserPrivacyChoicesActivity",
            next.intent.component?.className
        )
    }
}
