/*
 * Deletes boris's account from the settings screens. signIn logs boris in through
 * AccountRepository on a worker thread and saves the account and its token with AccountUtils, so
 * the screens see a signed-in user with id 2. The test goes from the profile edit screen to the
 * intro screen to the delete screen, each built from the intent the previous one recorded, tries a
 * wrong password and then the right one, and checks that the app is logged out and the old
 * password is refused.
 */
package com.pelnono.apps.android.app.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.pelnono.apps.android.ThreadsTestRunner
import com.pelnono.apps.android.api.exception.HttpStatusCodeSyncableException
import com.pelnono.apps.android.tools.AccountUtils
import com.pelnono.network.repository.AccountRepository
import ff.DeleteAccountFragment
import kotlinx.coroutines.runBlocking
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

/** Deleting boris's account from the settings' delete screens against the backend stand-in. */
@RunWith(ThreadsTestRunner::class)
class DeleteAccountTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: ThreadsBackend

    /**
     * runBlocking blocks the calling thread until the suspending logIn returns or throws.
     */
    private fun logIn(password: String) = runBlocking { AccountRepository(app).logIn("boris", password) }

    @Before
    fun signIn() {
        backend = ThreadsBackend.start(0)
        System.setProperty("threads.api.url", backend.url())
        // A separate thread joined at once keeps the network call off the test thread while setup
        // still waits for it.
        Thread {
            val token = logIn("boris-secret").token
            AccountUtils.saveAccount(app, 2L, "boris", null, false, null, null, null, "boris@threads.test",
                token.token, token.tokenSecret, true, true, true, true, false)
        }.apply { start() }.join()
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty("threads.api.url")
    }

    @Test
    fun aWrongPasswordIsRefusedAndTheRightOneDeletesTheAccountAndLogsOut() {
        // The account settings open the delete screens.
        val account = Robolectric.buildActivity(AdvancedUserProfileEditionActivity::class.java,
            Intent(app, AdvancedUserProfileEditionActivity::class.java).putExtra("ru.pepper.extra:user_id", 2L)).setup().get()
        account.findViewById<View>(R.id.edit_user_profile_delete_account).performClick()
        val intro = Robolectric.buildActivity(DeleteAccountIntroActivity::class.java, shadowOf(account).nextStartedActivity).setup().get()
        intro.findViewById<View>(R.id.delete_account_intro_continue).performClick()
        val started = shadowOf(intro).nextStartedActivity
        val screen = Robolectric.buildActivity(DeleteAccountActivity::class.java, started).setup().get()
        val password = screen.findViewById<EditText>(R.id.delete_account_password)
        val confirm = screen.findViewById<View>(R.id.delete_account_confirm)

        password.setText("wrong")
        confirm.performClick()
        // The error is set after the click returns, so it is polled for.
        waitFor { password.error != null }
        assertEquals("The password is wrong", password.error.toString())

        password.setText("boris-secret")
        confirm.performClick()
        // The fragment is looked up under the tag DeleteAccountIntroFragment and cast to
        // DeleteAccountFragment.
        waitFor { (screen.supportFragmentManager.findFragmentByTag("DeleteAccountIntroFragment") as DeleteAccountFragment).isAccountDeleted() }
        assertFalse(AccountUtils.isLoggedIn(app))
        // run() executes the block on this thread rather than starting one, so the exception from
        // logIn reaches runCatching.
        val refused = runCatching { Thread { logIn("boris-secret") }.run() }.exceptionOrNull()
        assertTrue(refused is HttpStatusCodeSyncableException)
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Fails the test if done is still false after ten seconds.
        assertTrue(done())
    }
}
