/*
 * Checks that flipping one privacy switch on the account settings screen reaches the backend
 * through a background post. Setup starts a ThreadsBackend and points the app at it through the
 * threads.api.url property. It then signs a user in, saves the account, and installs a WorkManager
 * built from the application's own configuration. The test flips the switch, leaves the screen,
 * reads the stored spec of the queued work, and runs that input again as a new request with no
 * constraints, so it executes at once. The settings are then read back from the backend, and
 * teardown clears the delegate, the backend and the property.
 */
package com.pelnono.apps.android.app.activity

import android.os.Looper
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.pelnono.apps.android.ThreadsTestRunner
import com.pelnono.apps.android.backgroundjob.worker.PostUserAccountSettingsWorker
import com.pelnono.apps.android.tools.AccountUtils
import com.pelnono.network.repository.AccountRepository
import com.pelnono.apps.android.app.PepperApplication
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.pepper.R
import session.ApiSession
import threadsbackend.ThreadsBackend

/** Changing boris's account settings: the switch's change is posted by the worker when he leaves. */
@RunWith(ThreadsTestRunner::class)
class EditAccountSettingsTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: ThreadsBackend

    @Before
    fun signIn() {
        backend = ThreadsBackend.start(0)
        System.setProperty("threads.api.url", backend.url())
        Thread {
            // Login and account saving run on a separate thread that is joined, so setup goes on
            // only once the account with id 2 is stored; the screen is later opened for that same
            // id.
            val token = runBlocking { AccountRepository(app).logIn("boris", "boris-secret") }.token
            AccountUtils.saveAccount(app, 2L, "boris", null, false, null, null, null, "boris@threads.test",
                token.token, token.tokenSecret, true, true, true, true, false)
        }.apply { start() }.join()
        val configuration = (app as PepperApplication).workManagerConfiguration
        // The delegate makes WorkManagerImpl.getInstance return this instance, so the screen and
        // the test share one work database.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, configuration, WorkManagerTaskExecutor(configuration.taskExecutor)))
    }

    @After
    fun stopBackend() {
        // Clearing the delegate keeps the next test from picking up this instance.
        WorkManagerImpl.setDelegate(null)
        backend.stop()
        System.clearProperty("threads.api.url")
    }

    @Test
    fun aChangedSettingIsPostedOnLeaving() {
        val intent = EditAccountSettingsActivity.createIntent(app, 2L)
        val screen = Robolectric.buildActivity(EditAccountSettingsActivity::class.java, intent).setup().get()
        val list = screen.findViewById<LinearLayout>(R.id.edit_account_privacy_settings)
        // Waits for all three switches; each child is then cast to SwitchCompat, so any other view
        // type among them would throw.
        waitFor { list.childCount == 3 }
        (0 until list.childCount).map { list.getChildAt(it) as SwitchCompat }
            .first { it.text == "Show adult content" }.apply { assertEquals(false, isChecked) }.performClick()

        screen.onBackPressed()
        // The post waits for a network; its stored input is then run as WorkManager would once one is there.
        val workManager = WorkManagerImpl.getInstance(app)
        val work = workManager.getWorkInfosForUniqueWork("Post user account settings").get().single()
        lateinit var spec: androidx.work.impl.model.WorkSpec
        // The DAO read is made on a separate thread that is joined before the spec is used.
        Thread { spec = workManager.workDatabase.workSpecDao().getWorkSpec(work.id.toString())!! }.apply { start() }.join()
        assertEquals(NetworkType.CONNECTED, spec.constraints.requiredNetworkType)
        // Cancelling the queued post first leaves the rerun below as the only post of these
        // settings.
        workManager.cancelWorkById(work.id).result.get()
        val run = OneTimeWorkRequest.Builder(PostUserAccountSettingsWorker::class.java).setInputData(spec.input).build()
        workManager.enqueue(run)
        // waitFor returns silently on timeout; the assertion after it then reports whatever state
        // was reached.
        waitFor { workManager.getWorkInfoById(run.id).get()?.state?.isFinished == true }
        assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(run.id).get()!!.state)
        var body = ""
        Thread { body = ApiSession.getInstance(app).request("GET", "settings", null, true) }.apply { start() }.join()
        val settings = JSONObject(body).getJSONObject("data")
        // Only the toggled setting changes: the adult-content switch was unchecked and then
        // clicked, so show_nsfw reads "true" while email_newsletter stays "false".
        assertEquals("true", settings.getString("show_nsfw"))
        assertEquals("false", settings.getString("email_newsletter"))
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
