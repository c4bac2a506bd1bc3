/*
 * Activates boris's account along the same path as a tapped link: DispatchActivity receives the
 * activation URL and starts AccountActivationActivity, whose fragment reports the outcome. Privacy
 * choices are settled first so the dispatch does not stop at the privacy screen. Using the same
 * hash twice shows it accepted once and refused after, and a backend stopped before the call gives
 * the failure screen.
 */
package com.pelnono.apps.android.app.activity

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import com.pelnono.apps.android.ThreadsTestRunner
import com.pelnono.apps.android.widget.EmptyView
import fragments.AccountActivationFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import privacy.UserPrivacyChoices
import threadsbackend.ThreadsBackend

/** Activating boris's account from the activation link's hash against the backend stand-in. */
@RunWith(ThreadsTestRunner::class)
class AccountActivationTest {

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

    /** Opens the activation link as the app does: DispatchActivity resolves it to its screen. */
    private fun activate(hash: String): AccountActivationFragment {
        UserPrivacyChoices(app).settle()
        val link = Intent(app, DispatchActivity::class.java).setData(Uri.parse("https://www.deals.example/activate/$hash"))
        val dispatch = shadowOf(Robolectric.buildActivity(DispatchActivity::class.java, link).setup().get())
        // The next activity is started only after main-looper work, so it is polled for rather
        // than read right after setup.
        waitFor { dispatch.peekNextStartedActivity() != null }
        // nextStartedActivity consumes the recorded intent; the activity is built from it because
        // Robolectric does not start it on its own.
        val fragment = Robolectric.buildActivity(AccountActivationActivity::class.java, dispatch.nextStartedActivity)
            .setup().get().fragment
        // resultType stays 0 until the fragment has an outcome.
        waitFor { fragment.resultType != 0 }
        return fragment
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Checked once more after the loop, so a timeout fails the test instead of returning
        // quietly.
        assertTrue(done())
    }

    @Test
    fun theLinkActivatesTheAccountOnceThenItsHashIsRefused() {
        val activated = activate("b0r1s-activation")
        assertEquals(AccountActivationFragment.RESULT_ACTIVATED, activated.resultType)
        assertEquals(View.VISIBLE, activated.activatedView.visibility)
        assertEquals(View.GONE, activated.emptyView.visibility)

        val again = activate("b0r1s-activation")
        assertEquals(AccountActivationFragment.RESULT_TOKEN_INVALID, again.resultType)
        assertEquals(EmptyView.Type.ACTIVATION_TOKEN_INVALID, again.emptyView.type)
        assertEquals(View.GONE, again.activatedView.visibility)
    }

    @Test
    fun anUnreachableServerShowsThatActivationFailed() {
        // threads.api.url still holds the stopped backend's address, so the activation request
        // reaches no server.
        backend.stop()
        val failed = activate("b0r1s-activation")
        assertEquals(EmptyView.Type.ACTIVATION_FAILED, failed.emptyView.type)
        assertTrue(failed.emptyView.titleView.text.isNotEmpty())
    }
}
