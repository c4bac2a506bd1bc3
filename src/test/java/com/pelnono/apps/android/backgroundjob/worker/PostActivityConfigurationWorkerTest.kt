/*
 * Runs PostActivityConfigurationWorker through a WorkManagerImpl built from the app's
 * configuration, while signed in against a ThreadsBackend. setUp installs the manager as the
 * delegate and stores the session token with a fixed secret. run enqueues one request with the
 * input pairs and polls until it finishes or 20 000 ms pass. The test posts one complete
 * configuration and one that lacks its enabled flag, then reads back what the backend kept.
 */
package com.pelnono.apps.android.backgroundjob.worker

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.pelnono.apps.android.ThreadsTestRunner
import com.pelnono.apps.android.app.PepperApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import params.ParameterMap
import session.ApiSession
import threadsbackend.ThreadsBackend

/** An activity configuration posted by WorkManager with the app's configuration, against the backend stand-in. */
@RunWith(ThreadsTestRunner::class)
class PostActivityConfigurationWorkerTest {

    private val app = RuntimeEnvironment.getApplication() as PepperApplication
    private lateinit var backend: ThreadsBackend
    private lateinit var workManager: WorkManagerImpl

    private fun onWorker(block: () -> Unit) = Thread(block).apply { start() }.join()

    @Before
    fun setUp() {
        backend = ThreadsBackend.start(0)
        System.setProperty("threads.api.url", backend.url())
        val configuration = app.workManagerConfiguration
        workManager = WorkManagerImpl(app, configuration, WorkManagerTaskExecutor(configuration.taskExecutor))
        WorkManagerImpl.setDelegate(workManager)
        // The session is opened on a joined worker thread, so the token is stored before any work
        // runs.
        onWorker {
            val reply = ApiSession.getInstance(app).request("POST", "session",
                ParameterMap().add("email", "anna@threads.test").add("password", "anna-secret"), false)
            app.getSharedPreferences("account_preferences", Context.MODE_PRIVATE).edit()
                .putString("access_token", Regex("\"token\":\"([^\"]+)\"").find(reply)!!.groupValues[1])
                .putString("access_token_secret", "s").commit()
        }
    }

    @After
    fun tearDown() {
        backend.stop()
        WorkManagerImpl.setDelegate(null)
        System.clearProperty("threads.api.url")
    }

    /**
     * Idles the main looper so WorkManager callbacks run, then reads the WorkInfo; any finished
     * state ends the loop, and the check fails once the deadline passes.
     */
    private fun run(vararg input: Pair<String, Any?>): WorkInfo {
        val request = OneTimeWorkRequest.Builder(PostActivityConfigurationWorker::class.java)
            .setInputData(Data.Builder().putAll(mapOf(*input)).build()).build()
        workManager.enqueue(request)
        val end = System.currentTimeMillis() + 20000
        while (true) {
            ShadowLooper.idleMainLooper()
            val info = workManager.getWorkInfoById(request.id).get()
            if (info != null && info.state.isFinished) return info
            check(System.currentTimeMillis() < end) { "work did not end: $info" }
            Thread.sleep(20)
        }
    }

    @Test
    fun theConfigurationIsPostedAndOneLackingAnArgumentFailsForGood() {
        // names_and_values is a query string of setting names and values, here sent with type 4,
        // enabled set, and the settings screen as context.
        val posted = run("ru.pepper.extra:names_and_values" to "comments=true&likes=1",
            "ru.pepper.extra:activity_type_id" to 4L, "ru.pepper.extra:enabled" to true,
            "ru.pepper.extra:ocular_context_screen_name" to "settings")
        // The same call without the enabled flag; FAILED is a final state, and the check below
        // confirms nothing for type 5 was kept.
        val noEnabled = run("ru.pepper.extra:names_and_values" to "comments=true",
            "ru.pepper.extra:activity_type_id" to 5L, "ru.pepper.extra:ocular_context_screen_name" to "settings")

        assertEquals(WorkInfo.State.SUCCEEDED, posted.state)
        assertEquals(WorkInfo.State.FAILED, noEnabled.state)
        var kept = ""
        onWorker { kept = ApiSession.getInstance(app).request("GET", "activities/configuration", null, true) }
        // likes, sent as 1, comes back as false, while comments, sent as true, comes back as true.
        assertTrue(kept, kept.contains("\"activity_type_id\":4") && kept.contains("\"comments\":\"true\"")
            && kept.contains("\"likes\":\"false\"") && kept.contains("\"enabled\":true") && !kept.contains("\"activity_type_id\":5"))
    }
}
