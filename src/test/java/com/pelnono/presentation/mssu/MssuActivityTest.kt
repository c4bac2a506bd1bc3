/*
 * Walks MssuActivity's sign-up, log-in, logout and password-reset steps against a ThreadsBackend
 * server whose URL goes through threads.api.url. open builds the activity from createIntent, and
 * its signup flag picks which title the flow starts on. The submit extension fills the current
 * step or presses a button, and each assertion then reads the step title or the overlay message.
 * The accounts, the taken username, the used email and the wrong-password answers all come from
 * the backend's data. waitFor is needed only for logout, whose result cannot be checked right
 * after LogoutActivity is built.
 */
package com.pelnono.presentation.mssu

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.pelnono.apps.android.ThreadsTestRunner
import com.pelnono.apps.android.submit
import com.pelnono.apps.android.tools.AccountUtils
import com.pelnono.presentation.logout.LogoutActivity
import com.pelnono.analytics.model.OcularContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.pepper.R
import threadsbackend.ThreadsBackend

/** Signing up, logging in and out through the mssu steps against the backend stand-in. */
@RunWith(ThreadsTestRunner::class)
class MssuActivityTest {

    /**
     * This is the Robolectric application, shared by the intents, the string lookups and the
     * AccountUtils checks.
     */
    private val app = RuntimeEnvironment.getApplication()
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

    /**
     * Idles the main looper for up to ten seconds until done holds, then asserts done once more,
     * so a timeout fails the test.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    private fun open(signup: Boolean): MssuActivity = Robolectric.buildActivity(
        MssuActivity::class.java, MssuActivity.createIntent(app, OcularContext("{}", null), signup)
    ).setup().get()

    /**
     * stepTitle reads the current step's heading, and popup is null when no overlay message view
     * is present.
     */
    private val MssuActivity.stepTitle get() = findViewById<TextView>(R.id.mssu_title).text.toString()
    private val MssuActivity.popup get() = findViewById<TextView>(R.id.mssu_overlay_message)?.text?.toString()

    @Test
    fun signUpRefusesATakenUsernameAWeakPasswordAndUnacceptedRulesThenLogsTheNewUserIn() {
        val screen = open(signup = true)
        assertEquals(app.getString(R.string.mssu_signup_title), screen.stepTitle)
        // Pressing the email button picks the email path, and the following steps take typed text.
        screen.submit(button = R.id.mssu_email)
        assertEquals("What is your email address?", screen.stepTitle)
        screen.submit("nina@threads.test")
        assertEquals("Choose a username", screen.stepTitle)

        // A taken username shows the overlay and keeps the step, so the next submit is still on
        // the username step.
        screen.submit("anna")
        assertEquals("This username is already taken", screen.popup)
        screen.submit("nina")
        assertEquals("Choose a password", screen.stepTitle)

        screen.submit("weak")
        assertTrue(screen.popup!!.startsWith("This password is too weak"))
        screen.submit("nina-pass-2024")
        assertEquals("Accept the rules", screen.stepTitle)

        // Submitting while the box is unchecked is refused with a message, and the step stays.
        screen.submit()
        assertEquals("You must accept the rules and the privacy policy", screen.popup)
        screen.findViewById<CheckBox>(R.id.mssu_checkbox).isChecked = true
        screen.submit()
        assertEquals("Welcome, nina!", screen.stepTitle)
        // isLoggedIn being true shows that finishing sign-up also stored a session.
        assertTrue(AccountUtils.isLoggedIn(app))

        // The last submit on the welcome step finishes the activity with RESULT_OK.
        screen.submit()
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    @Test
    fun signUpRefusesABadEmailAndAUsedOneAsksForItsPasswordToLogIn() {
        val screen = open(signup = true)
        screen.submit(button = R.id.mssu_email)
        // Submitting an empty value and then a malformed value each shows its own message on the
        // same step.
        screen.submit("")
        assertEquals("This field should be filled", screen.popup)
        screen.submit("nina-at-threads")
        assertEquals("This email address is not valid", screen.popup)
        // An email that already has an account turns the flow into a log-in that asks for the
        // password.
        screen.submit("anna@threads.test")
        assertEquals("You already have an account: log in", screen.stepTitle)
        screen.submit("anna-secret")
        assertEquals("Welcome back, anna!", screen.stepTitle)
        // 1 is the id the backend gives the existing account.
        assertEquals(1L, AccountUtils.getUserId(app))
    }

    @Test
    fun logInRefusesAWrongPasswordAndLogOutForgetsTheAccount() {
        val screen = open(signup = false)
        assertEquals(app.getString(R.string.mssu_login_title), screen.stepTitle)
        screen.submit(button = R.id.mssu_email)
        // The log-in step accepts a username here, not only an email.
        screen.submit("anna")
        assertEquals("Enter your password", screen.stepTitle)
        screen.submit("wrong")
        assertEquals("The password is wrong", screen.popup)
        // A refused password leaves no session stored.
        assertFalse(AccountUtils.isLoggedIn(app))
        screen.submit("anna-secret")
        assertEquals("Welcome back, anna!", screen.stepTitle)
        assertEquals(1L, AccountUtils.getUserId(app))

        // Building LogoutActivity starts the logout, and the wait lasts until both the session and
        // the stored user id are gone.
        Robolectric.buildActivity(LogoutActivity::class.java, Intent(app, LogoutActivity::class.java)).setup()
        waitFor { !AccountUtils.isLoggedIn(app) && AccountUtils.getUserIdOrDefault(app) == -1L }
    }

    @Test
    fun forgotPasswordSendsTheResetAndGoesBackToTheLogIn() {
        val screen = open(signup = false)
        screen.submit(button = R.id.mssu_email)
        screen.submit("anna")
        // The forgot-password button leaves the password step for the reset step.
        screen.submit(button = R.id.mssu_forgot_password)
        assertEquals("Reset your password", screen.stepTitle)
        screen.submit("anna@threads.test")
        assertEquals("Check your inbox", screen.stepTitle)
        // The bottom button on the confirmation step leads back to the log-in title.
        screen.findViewById<View>(R.id.activity_mssu_bottom_button).performClick()
        assertEquals(app.getString(R.string.mssu_login_title), screen.stepTitle)
    }
}
