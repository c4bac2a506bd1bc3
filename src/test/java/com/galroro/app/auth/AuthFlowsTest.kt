/*
 * Drives the app's sign-in, two-factor, sign-up, skip, token-migration and onboarding screens
 * against a backend started for each test. Each test checks the session manager, ApiServiceFactory
 * and, where it matters, what the backend itself recorded. Tests build their activity through
 * Robolectric, fill views by id and click. await then runs the main looper until the asynchronous
 * answer shows up as a view, a view-model value or a started intent. tokensOf and get talk to the
 * backend directly over OkHttp, outside the app. startBackend sets a fixed ANDROID_ID, and
 * stopBackend clears the static session manager so no test inherits another's sign-in.
 */
package com.galroro.app.auth

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.login.LoginViewModel
import com.galroro.app.DDApplication
import com.galroro.app.R
import com.galroro.app.auth.activity.RenroVoSelectionActivity
import com.galroro.app.fcm.DDMessagingService
import com.galroro.app.home.pager.HomeActivity
import com.galroro.app.home.pager.HomeActivityActionsTest
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.material.textfield.TextInputLayout
import dealsbackend.DealsBackend
import network.client.ApiServiceFactory
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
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
import com.galroro.app.DealsTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The auth jobs of the deals app through its screens, started by Robolectric under DDApplication,
 * against the stand-in backend on a free port of 127.0.0.1 (seed users: asha, and meera with
 * two-factor login).
 */
@RunWith(DealsTestRunner::class)
class AuthFlowsTest {

    private lateinit var backend: DealsBackend
    /**
     * Getters, read again on every use, because the application and its session manager are
     * rebuilt for each test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as DDApplication
    private val prefs get() = app.sessionManager

    @Before
    fun startBackend() {
        backend = DealsBackend.start(0)
        System.setProperty("deals.api.url", backend.baseUrl())
        // Gives the device a fixed ANDROID_ID for the app to read.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty("deals.api.url")
        // DDApplication keeps its preferences in a static field; the next test's application
        // makes its own
        DDApplication::class.java.getDeclaredField("sessionManager").apply { isAccessible = true }.set(null, null)
    }

    /** Runs the main looper, where network answers arrive, until [done] holds. */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done()) {
            assertTrue("no answer in time", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    private fun startLogin(): LoginActivity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    /**
     * The non-null assertion makes a missing id throw NullPointerException here rather than later.
     */
    private fun <T : View> Activity.view(id: Int): T = findViewById<T>(id)!!

    /** Opens the log-in form from the landing and submits [login] and [password]. */
    private fun submitLogin(activity: LoginActivity, login: String, password: String) {
        // The login field exists only on the form, so its absence means the landing is showing and
        // the primary button must open the form first. A second call finds the form already open
        // and skips this.
        if (activity.findViewById<View>(R.id.secondary_input_field) == null) {
            activity.view<View>(R.id.primary_button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The login goes into secondary_input_field and the password into input_field. The next
        // click on the same primary_button submits.
        activity.view<TextView>(R.id.secondary_input_field).text = login
        activity.view<TextView>(R.id.input_field).text = password
        activity.view<View>(R.id.primary_button).performClick()
    }

    /**
     * ViewModelProvider returns the instance already held for this activity, so the test reads the
     * same view model the screen posts to.
     */
    private fun viewModel(activity: AppCompatActivity) = ViewModelProvider(activity)[LoginViewModel::class.java]

    /**
     * Each call consumes the next started intent, so a value found while polling has to be kept,
     * as the tests do with next.
     */
    private fun nextStarted(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    /** Tokens of a password login sent straight to the backend. */
    private fun tokensOf(login: String, password: String): JSONObject {
        val body = FormBody.Builder().add("grant_type", "password").add("login", login).add("password", password).build()
        val request = Request.Builder().url(backend.baseUrl() + "oauth/token").post(body).build()
        // use closes the response after the body has been read in full.
        OkHttpClient().newCall(request).execute().use { return JSONObject(it.body!!.string()) }
    }

    private fun get(path: String, accessToken: String): String {
        val request = Request.Builder().url(backend.baseUrl() + path).header("Authorization", "Bearer $accessToken").build()
        OkHttpClient().newCall(request).execute().use { return it.body!!.string() }
    }

    @Test
    fun logInWithEmailAndPasswordAfterAnEmptyFieldAndAWrongPassword() {
        val activity = startLogin()

        // An empty login is rejected on the form itself, so a single idle is enough before the
        // check.
        submitLogin(activity, "", "asha-pass-1")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.invalid_email_or_phone), activity.view<TextInputLayout>(R.id.secondary_input_layout).error)

        submitLogin(activity, "asha@example.test", "not-her-password")
        // A wrong password needs a round trip to the backend, so the error is awaited on the view
        // model rather than idled once.
        await { viewModel(activity).getErrorMessage().value != null }
        assertEquals("Invalid login or password", viewModel(activity).getErrorMessage().value)
        assertFalse(prefs.isLoggedIn)

        submitLogin(activity, "asha@example.test", "asha-pass-1")
        var next: Intent? = null
        // await stores the intent in next as it polls, because nextStarted removes it.
        await { next = nextStarted(activity); next != null }
        assertTrue(prefs.isLoggedIn)
        assertNotNull(prefs.ddAccessToken)
        assertEquals(prefs.ddAccessToken, ApiServiceFactory.getAccessToken())
        // The first seed user has id 1 in the backend.
        assertEquals("1", prefs.userId)
        // a first login goes on to the onboarding tour
        assertEquals(RenroVoSelectionActivity::class.java.name, next!!.component!!.className)
    }

    @Test
    fun aFirstLogInFromMyZoneGoesThroughGroupPicking() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        HomeActivityActionsTest.myZone(home).setCurrentPage(0)
        await { home.findViewById<View>(R.id.state_button)?.isShown == true }
        home.view<View>(R.id.state_button).performClick()
        val request = nextStarted(home)
        // The intent My Zone started is reused, so LoginActivity gets the same extras it would
        // have on a device.
        val activity = Robolectric.buildActivity(LoginActivity::class.java, request).setup().get()
        submitLogin(activity, "asha", "asha-pass-1")
        var next: Intent? = null
        await { next = nextStarted(activity); next != null }
        assertEquals(RenroVoSelectionActivity::class.java.name, next!!.component!!.className)
        // RESULT_OK reports the successful log-in back to the My Zone caller.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun oneTimeCodeFromTheSmsFinishesATwoFactorLogin() {
        val activity = startLogin()
        submitLogin(activity, "meera", "meera-pass-3")
        // Waits for either the code field or the dialog tagged with LoginActivity's simple name.
        // The next line casts that fragment, so the dialog must be what appeared.
        await { activity.findViewById<View>(R.id.otp_input) != null || activity.supportFragmentManager.findFragmentByTag(LoginActivity::class.java.simpleName) != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag(LoginActivity::class.java.simpleName) as otp.OtpVerificationDialog
        val dialogView = dialog.requireView()
        // The code the backend generated for this user's login.
        val code = backend.lastOneTimeCode("meera")!!

        // Picks whichever of two fixed codes differs from the real one, so the first try is always
        // wrong.
        dialogView.findViewById<TextView>(R.id.otp_input).text = if (code == "111111") "222222" else "111111"
        dialogView.findViewById<View>(R.id.otp_verify_button).performClick()
        await { dialogView.findViewById<TextView>(R.id.otp_error).text.isNotEmpty() }
        assertEquals("The code is not right", dialogView.findViewById<TextView>(R.id.otp_error).text.toString())
        assertFalse(prefs.isLoggedIn)

        // the SMS Retriever hands the received message to the app's receiver
        app.sendBroadcast(
            Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your deals code is $code. Ref 1234567")
        )
        // The code arrives buried in other text and is never typed into the dialog. The log-in can
        // only finish because the receiver takes it from the message.
        var next: Intent? = null
        await { next = nextStarted(activity); next != null }
        assertTrue(prefs.isLoggedIn)
        // The two-factor seed user has id 3.
        assertEquals("3", prefs.userId)
        assertEquals(prefs.ddAccessToken, ApiServiceFactory.getAccessToken())
    }

    @Test
    fun signUpChecksTheFormThenCreatesTheAccount() {
        val activity = startLogin()
        // The view with id button opens sign-up. Its field ids do not match their contents:
        // code_input takes the login, name_input the email, phone_input the password and
        // email_input the repeated password, and label_view submits.
        activity.view<View>(R.id.button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.view<TextView>(R.id.code_input).text = "newbie"
        activity.view<TextView>(R.id.name_input).text = "newbie@example.test"
        activity.view<TextView>(R.id.phone_input).text = "newbie-pass"
        activity.view<TextView>(R.id.email_input).text = "other-pass"
        activity.view<View>(R.id.label_view).performClick()
        // The mismatch is reported on email_layout, the layout around the repeat field. No looper
        // runs between the click and this check, so the check is synchronous.
        assertEquals(activity.getString(R.string.password_not_match_error_msg), activity.view<TextInputLayout>(R.id.email_layout).error)

        activity.view<TextView>(R.id.email_input).text = "newbie-pass"
        activity.view<View>(R.id.label_view).performClick()
        // a created account goes on to the log-in form, where its password works
        await { activity.supportFragmentManager.findFragmentByTag("AUTH_LOGIN") != null }
        // Checked at the backend itself: the new account's password now returns an access token.
        assertTrue(tokensOf("newbie", "newbie-pass").has("access_token"))
    }

    @Test
    fun skipOnTheLandingGoesHomeSignedOut() {
        val activity = startLogin()
        activity.view<View>(R.id.actions_subtitle_text).performClick()
        // Skipping only sets the skip flag; the user stays signed out.
        assertTrue(prefs.isSkipClicked)
        assertFalse(prefs.isLoggedIn)
        assertEquals("com.galroro.app.home.pager.HomeActivity", nextStarted(activity)!!.component!!.className)
    }

    @Test
    fun migrationTradesTheRefreshTokenForANewPair() {
        val old = tokensOf("asha", "asha-pass-1")
        // Only a refresh token is set, so migration has to trade it for a new pair.
        ApiServiceFactory.setTokens(null, old.getString("refresh_token"))
        val activity = Robolectric.buildActivity(MigrationActivity::class.java).setup().get()
        await { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(prefs.isMigrationDone)
        assertNotNull(prefs.refreshToken)
        // The refresh token is rotated: the stored one differs from the old one.
        assertFalse(prefs.refreshToken == old.getString("refresh_token"))
        assertEquals(prefs.ddAccessToken, ApiServiceFactory.getAccessToken())
        // Migration also starts the messaging service, read from the application's queue of
        // started services.
        assertEquals(DDMessagingService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun migrationWithAnUnknownRefreshTokenIsCancelled() {
        // A refresh token the backend does not know makes the exchange fail.
        ApiServiceFactory.setTokens(null, "unknown")
        val activity = Robolectric.buildActivity(MigrationActivity::class.java).setup().get()
        await { activity.isFinishing }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        // A cancelled migration leaves the done flag unset.
        assertFalse(prefs.isMigrationDone)
    }

    @Test
    fun onboardingFollowsThreePickedGroupsAndOpensHome() {
        val tokens = tokensOf("ravi", "ravi-pass-2")
        // The third seed user's tokens and a hand-set login flag let the tour open signed in
        // without passing through the log-in screen.
        ApiServiceFactory.setTokens(tokens.getString("access_token"), tokens.getString("refresh_token"))
        prefs.isLoggedIn = true
        val activity = Robolectric.buildActivity(RenroVoSelectionActivity::class.java).setup().get()
        val list = activity.view<RecyclerView>(R.id.recycler_view)
        await { list.adapter != null }
        // Exact 1080 by 1920 specs and a layout let the list bind its first page, which
        // findViewHolderForAdapterPosition needs.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val page = list.findViewHolderForAdapterPosition(0)!!.itemView

        // Three groups are picked. The action button is enabled only after the third, and the
        // title then counts 3/3.
        page.findViewById<View>(R.id.title_frame).performClick()
        page.findViewById<View>(R.id.body_frame).performClick()
        assertFalse(activity.view<View>(R.id.action_button).isEnabled)
        page.findViewById<View>(R.id.footer_frame).performClick()
        assertTrue(activity.view<View>(R.id.action_button).isEnabled)
        assertTrue(activity.view<TextView>(R.id.title_text).text.endsWith("3/3"))

        activity.view<View>(R.id.action_button).performClick()
        var next: Intent? = null
        await { next = nextStarted(activity); next != null }
        assertEquals("com.galroro.app.home.pager.HomeActivity", next!!.component!!.className)
        // Checked at the backend: user 2's followed groups must name every picked group as a
        // quoted JSON string.
        val followed = get("users/2/subscribed_groups", tokens.getString("access_token"))
        for (group in listOf("kitchen", "travel", "fashion")) {
            // The whole answer serves as the assert message, so a failure shows what was actually
            // followed.
            assertTrue(followed, followed.contains("\"$group\""))
        }
    }
}
