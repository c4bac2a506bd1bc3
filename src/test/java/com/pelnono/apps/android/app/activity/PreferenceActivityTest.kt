/*
 * Tests the settings screen for a signed-in test user. Before each test a local backend starts,
 * the app is pointed at it, and a login's token pair is saved as the account. Tests open the
 * settings activity and click a top-level preference. They then inspect either the fragment that
 * replaced the content or the activity it started. waitFor pumps the main looper until a condition
 * holds. newsletterAtTheBackend asks the backend directly, so a switch is checked against what the
 * server stored rather than against its own UI.
 */
package com.pelnono.apps.android.app.activity

import android.app.NotificationManager
import android.os.Looper
import android.provider.Settings
import android.widget.Button
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import com.pelnono.apps.android.ThreadsTestRunner
import com.pelnono.apps.android.tools.AccountUtils
import com.pelnono.network.repository.AccountRepository
import com.pelnono.presentation.userprivacychoices.UserPrivacyChoicesActivity
import fg.PepperNotificationsSettingsFragment
import fg.PushNotificationsSettingsFragment
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import privacy.UserPrivacyChoices
import ru.pepper.R
import session.ApiSession
import threadsbackend.ThreadsBackend

/** Boris's settings: his email notifications at the backend stand-in, his privacy choices and account. */
@RunWith(ThreadsTestRunner::class)
class PreferenceActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: ThreadsBackend

    @Before
    fun signIn() {
        backend = ThreadsBackend.start(0)
        System.setProperty("threads.api.url", backend.url())
        // The login and the account save run on a separate thread, and join blocks the test until
        // both are done, so every test starts signed in.
        Thread {
            val token = runBlocking { AccountRepository(app).logIn("boris", "boris-secret") }.token
            // User id 2 is the id the account page test later expects in the profile intent.
            AccountUtils.saveAccount(app, 2L, "boris", null, false, null, null, null, "boris@threads.test",
                token.token, token.tokenSecret, true, true, true, true, false)
        }.apply { start() }.join()
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty("threads.api.url")
    }

    /**
     * The condition is evaluated once more after the deadline and asserted, so a timeout fails
     * here rather than at a later line.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    /**
     * Builds a fresh settings activity on every call and clicks the preference whose key is the
     * given string resource. It then runs the looper once, so the resulting fragment swap or
     * activity start has happened before the caller looks.
     */
    private fun openPage(key: Int): PreferenceActivity {
        val screen = Robolectric.buildActivity(PreferenceActivity::class.java).setup().get()
        val main = screen.supportFragmentManager.findFragmentById(R.id.content) as PreferenceFragmentCompat
        main.findPreference<Preference>(screen.getString(key))!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    /**
     * Reads email_newsletter from the settings data as a string. The request runs on its own
     * thread, and join makes the value written there visible here. If the request throws, that
     * thread dies, value stays empty, and a polling caller simply keeps waiting.
     */
    private fun newsletterAtTheBackend(): String {
        var value = ""
        Thread {
            value = JSONObject(ApiSession.getInstance(app).request("GET", "settings", null, true))
                .getJSONObject("data").getString("email_newsletter")
        }.apply { start() }.join()
        return value
    }

    @Test
    fun anEmailNotificationSwitchIsPostedToTheAccountSettings() {
        val screen = openPage(R.string.preferences_pepper_notifications_key)
        val page = screen.supportFragmentManager.findFragmentById(R.id.content) as PepperNotificationsSettingsFragment
        waitFor { page.findPreference<SwitchPreferenceCompat>("email_newsletter") != null }
        val newsletter = page.findPreference<SwitchPreferenceCompat>("email_newsletter")!!
        // The switch has to start off; otherwise the click would turn it off and the backend would
        // never report true.
        assertFalse(newsletter.isChecked)

        newsletter.performClick()
        // Each polling round sends a fresh settings request, so the wait ends only once the
        // backend itself has stored the change.
        waitFor { newsletterAtTheBackend() == "true" }
        assertTrue(newsletter.isChecked)
    }

    @Test
    fun thePrivacyPageOpensThePrivacyChoicesAndTheAccountPageTheProfile() {
        UserPrivacyChoices(app).settle()
        val privacy = openPage(R.string.preferences_privacy_key)
        // The privacy entry starts another activity instead of swapping the page, so the main
        // fragment stays in place and still holds its other entries.
        assertEquals(UserPrivacyChoicesActivity::class.java.name, shadowOf(privacy).nextStartedActivity.component?.className)
        val main = privacy.supportFragmentManager.findFragmentById(R.id.content) as PreferenceFragmentCompat
        assertNotNull(main.findPreference<Preference>(privacy.getString(R.string.preferences_open_xp_key)))

        // A second, separate activity: the account entry opens the profile editor for the saved
        // user id 2.
        val account = openPage(R.string.preferences_account_key)
        val next = shadowOf(account).nextStartedActivity
        assertEquals(AdvancedUserProfileEditionActivity::class.java.name, next.component?.className)
        assertEquals(2L, next.getLongExtra("ru.pepper.extra:user_id", -1))
    }

    @Test
    fun theDevicePageShowsTheNotificationsOffCardWhileTheSystemHasThemOff() {
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Notifications are disabled before the activity is built, so the page is created in the
        // notifications-off state.
        notifications.setNotificationsEnabled(false)
        val controller = Robolectric.buildActivity(PreferenceActivity::class.java).setup()
        val screen = controller.get()
        val main = screen.supportFragmentManager.findFragmentById(R.id.content) as PreferenceFragmentCompat
        main.findPreference<Preference>(screen.getString(R.string.preferences_android_notifications_key))!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val page = screen.supportFragmentManager.findFragmentById(R.id.content) as PushNotificationsSettingsFragment
        val card = screen.getString(R.string.preferences_android_notifications_warning)
        // The card is a preference keyed by the warning text itself, so finding it by that string
        // shows it is on the page.
        assertNotNull(page.findPreference<Preference>(card))

        // The card's button lives in a list row, which exists only after the list has bound it,
        // hence the wait.
        waitFor { page.listView.findViewById<Button>(R.id.notifications_disabled_card_end_button) != null }
        page.listView.findViewById<Button>(R.id.notifications_disabled_card_end_button).performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, next.action)
        assertEquals(screen.packageName, next.getStringExtra(Settings.EXTRA_APP_PACKAGE))

        notifications.setNotificationsEnabled(true)
        // Pausing and resuming makes the page check the system state again; with notifications
        // back on, the card has to be gone.
        controller.pause().resume()
        assertNull(page.findPreference<Preference>(card))
    }
}
