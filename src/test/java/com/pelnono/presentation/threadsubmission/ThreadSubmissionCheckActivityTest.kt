/*
 * Starts from MainActivity's add-thread menu item with an access token stored, and picks the
 * second entry of the dialog that opens. It then follows the started intents, first to
 * ThreadSubmissionCheckActivity and then, after continue, to PostDealThreadActivity with a thread
 * type id extra. The backend is started and stopped inside the test, and try/finally clears the
 * URL property even when an assertion fails.
 */
package com.pelnono.presentation.threadsubmission

import android.content.Context
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.pelnono.apps.android.ThreadsTestRunner
import com.pelnono.apps.android.app.activity.PostDealThreadActivity
import com.pelnono.apps.android.presentation.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import preferences.DrawerStateStore
import privacy.UserPrivacyChoices
import ru.pepper.R
import threadsbackend.ThreadsBackend

/** A new thread from the home tabs' create button, through the submission check. */
@RunWith(ThreadsTestRunner::class)
class ThreadSubmissionCheckActivityTest {

    @Test
    fun theCreateButtonLeadsAVoucherThroughTheCheckToItsForm() {
        val backend = ThreadsBackend.start(0)
        System.setProperty("threads.api.url", backend.url())
        try {
            createThread()
        } finally {
            backend.stop()
            System.clearProperty("threads.api.url")
        }
    }

    private fun createThread() {
        val context = RuntimeEnvironment.getApplication()
        UserPrivacyChoices(context).settle()
        DrawerStateStore(context).userLearnedDrawer = true
        // The token and the two preference settings above are stored before MainActivity is built,
        // so the activity starts with them.
        context.getSharedPreferences("account_preferences", Context.MODE_PRIVATE).edit().putString("access_token", "t").commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()

        shadowOf(main).clickMenuItem(R.id.menu_thread_add)
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1L)
        shadowOf(Looper.getMainLooper()).idle()
        val checkIntent = shadowOf(main).nextStartedActivity
        assertEquals(ThreadSubmissionCheckActivity::class.java.name, checkIntent.component?.className)

        val check = Robolectric.buildActivity(ThreadSubmissionCheckActivity::class.java, checkIntent).setup().get()
        assertEquals("New voucher", check.title.toString())
        check.findViewById<android.view.View>(R.id.thread_submission_check_continue).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val formIntent = shadowOf(check).nextStartedActivity
        assertEquals(PostDealThreadActivity::class.java.name, formIntent.component?.className)
        // The default of 1 differs from the expected 2, so a missing extra fails the check instead
        // of passing.
        assertEquals(2L, formIntent.getLongExtra("ru.pepper.extra:thread_type_id", 1L))
        // The check screen finishes itself once it has started the form.
        assertTrue(check.isFinishing)
    }
}
