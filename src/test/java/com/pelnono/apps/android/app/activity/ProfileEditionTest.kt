/*
 * Tests the profile and account editing screens for a signed-in test user against a local backend.
 * Setup logs in and saves the account so the screens know the user. Each test then edits fields,
 * taps save, and waits for a field error, a toast, or the screen finishing. Refusals from the
 * backend arrive asynchronously and are awaited with waitFor, while errors the screen finds on its
 * own are checked right after the click. Results are confirmed through the saved account info and
 * by logging in again with the new credentials.
 */
package com.pelnono.apps.android.app.activity

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.pelnono.apps.android.ThreadsTestRunner
import com.pelnono.apps.android.tools.AccountUtils
import com.pelnono.network.repository.AccountRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.pepper.R
import threadsbackend.ThreadsBackend

/** Boris edits his profile and his log in from the account screens against the backend stand-in. */
@RunWith(ThreadsTestRunner::class)
class ProfileEditionTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: ThreadsBackend

    @Before
    fun signIn() {
        backend = ThreadsBackend.start(0)
        System.setProperty("threads.api.url", backend.url())
        // Runs the login and the account save on a worker thread and joins it, so the account
        // exists before the first screen is built.
        Thread {
            val token = runBlocking { AccountRepository(app).logIn("boris", "boris-secret") }.token
            // Id 2 is the user id every test passes in its intent.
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
     * Pumps the main looper every 10 ms for up to ten seconds, then asserts the condition once
     * more, so a timeout fails at the wait itself.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    @Test
    fun theProfileIsSavedAndUnsavedChangesAskBeforeLeaving() {
        val screen = Robolectric.buildActivity(AdvancedUserProfileEditionActivity::class.java,
            Intent().putExtra("ru.pepper.extra:user_id", 2L)).setup().get()
        val title = screen.findViewById<EditText>(R.id.edit_user_profile_title)
        // 41 characters is one over the limit the backend's message states, so the save is
        // refused.
        title.setText("x".repeat(41))
        screen.findViewById<android.view.View>(R.id.edit_user_profile_save).performClick()
        // The error comes from the backend's reply, so it appears only after the looper has
        // delivered it.
        waitFor { title.error != null }
        assertEquals("The title has at most 40 characters", title.error.toString())

        title.setText("Bargain finder")
        screen.findViewById<EditText>(R.id.edit_user_profile_description).setText("Hi there")
        screen.findViewById<android.view.View>(R.id.edit_user_profile_save).performClick()
        // hasChanges turning false is the signal that the save went through; only then is the
        // stored account info read.
        waitFor { !screen.fragment.hasChanges() }
        // Index 2 of the account info holds the profile title and index 3 the description, as
        // these two checks read them.
        assertEquals("Bargain finder", AccountUtils.getAccountInfo(app)[2])
        assertNull(title.error)
        assertEquals("Hi there", AccountUtils.getAccountInfo(app)[3])

        title.setText("Changed")
        // The title now differs from what was saved, so going back opens the confirmation dialog
        // instead of leaving.
        screen.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog is found by its tag once the idle has committed it. Its positive button
        // confirms leaving, and the next idle lets the screen finish.
        val dialog = screen.supportFragmentManager.findFragmentByTag("ConfirmationDialogFragment") as DialogFragment
        (dialog.dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theEmailChangesOnceTheRightPasswordConfirmsIt() {
        val profile = Robolectric.buildActivity(AdvancedUserProfileEditionActivity::class.java,
            Intent().putExtra("ru.pepper.extra:user_id", 2L)).setup().get()
        profile.findViewById<android.view.View>(R.id.edit_user_profile_email).performClick()
        // The intent the profile screen started is reused to build the edit screen, so it gets
        // exactly the extras the profile set.
        val screen = Robolectric.buildActivity(EditUserAccountInfoActivity::class.java,
            shadowOf(profile).nextStartedActivity).setup().get()
        val email = screen.findViewById<EditText>(R.id.edit_user_account_info_value)
        val password = screen.findViewById<EditText>(R.id.edit_user_account_info_password)
        val save = screen.findViewById<android.view.View>(R.id.edit_user_account_info_save)

        save.performClick()
        // The empty-value error is set inside the click, with no backend round trip.
        assertEquals(app.getString(R.string.edit_user_account_info_empty), email.error.toString())

        email.setText("not-an-address")
        password.setText("wrong")
        // Both fields are wrong here, yet only the password is reported; the address is judged
        // once the password passes.
        save.performClick()
        waitFor { password.error != null }
        assertEquals("The password is wrong", password.error.toString())

        password.setText("boris-secret")
        save.performClick()
        // The same invalid address with the right password now gets the address error.
        waitFor { email.error != null }
        assertEquals("This email address is not valid", email.error.toString())

        email.setText("boris@new.test")
        save.performClick()
        waitFor { screen.isFinishing }
        // Index 4 of the account info holds the email.
        assertEquals("boris@new.test", AccountUtils.getAccountInfo(app)[4])
        // A login with the new address must not fail, which shows the backend took the change and
        // kept the old password.
        assertFalse(runCatching { runBlocking { AccountRepository(app).logIn("boris@new.test", "boris-secret") } }.isFailure)
        assertNull(email.error)
    }

    @Test
    fun thePasswordChangesOnlyToAStrongEnoughOne() {
        val profile = Robolectric.buildActivity(AdvancedUserProfileEditionActivity::class.java,
            Intent().putExtra("ru.pepper.extra:user_id", 2L)).setup().get()
        profile.findViewById<android.view.View>(R.id.edit_user_profile_password).performClick()
        val screen = Robolectric.buildActivity(EditUserAccountInfoActivity::class.java,
            shadowOf(profile).nextStartedActivity).setup().get()
        val newPassword = screen.findViewById<EditText>(R.id.edit_user_account_info_value)
        screen.findViewById<EditText>(R.id.edit_user_account_info_password).setText("boris-secret")
        newPassword.setText("short")
        screen.findViewById<android.view.View>(R.id.edit_user_account_info_save).performClick()
        // The API's "new_password" is no field the app's validation reader knows: its message comes as a toast.
        waitFor { ShadowToast.getTextOfLatestToast()?.startsWith("This password is too weak") == true }
        // The refused password keeps the screen open.
        assertFalse(screen.isFinishing)

        newPassword.setText("boris-new-2025")
        screen.findViewById<android.view.View>(R.id.edit_user_account_info_save).performClick()
        waitFor { screen.isFinishing }
        // Logging in with the new password succeeds only if the backend stored it.
        assertFalse(runCatching { runBlocking { AccountRepository(app).logIn("boris", "boris-new-2025") } }.isFailure)
    }
}
