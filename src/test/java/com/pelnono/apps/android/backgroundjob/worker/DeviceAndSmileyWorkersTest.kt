/*
 * Runs PostDeviceAndPreferencesWorker and SmileyDownloadWorker through a real WorkManagerImpl
 * under Robolectric, against a ThreadsBackend. The backend's URL reaches the app through the
 * threads.api.url and threads.assets.url system properties. setUp builds the WorkManagerImpl from
 * the application's configuration and installs it with setDelegate; tearDown removes it and clears
 * the properties. run enqueues one request and polls its WorkInfo until it finishes, reports
 * gathers the ERROR log messages, and onWorker runs blocking calls on a fresh thread. The tests
 * check the server's stored device, the logs, the files on disk and the sockets a hand-made HTTP
 * server accepted.
 */
package com.pelnono.apps.android.backgroundjob.worker

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.batch.android.Batch
import com.pelnono.apps.android.ThreadsTestRunner
import com.pelnono.apps.android.app.PepperApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import session.ApiSession
import threadsbackend.ThreadsBackend
import java.io.File
import java.io.IOException
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.Collections

/** The device post and the smiley download, run by WorkManager against the backend stand-in. */
@RunWith(ThreadsTestRunner::class)
class DeviceAndSmileyWorkersTest {

    private val app = RuntimeEnvironment.getApplication() as PepperApplication
    private lateinit var backend: ThreadsBackend
    private lateinit var workManager: WorkManagerImpl

    /**
     * Starts block on a new thread and joins it. Network and database calls stay off the test
     * thread, and variables assigned inside block can be read after the join.
     */
    private fun onWorker(block: () -> Unit) = Thread(block).apply { start() }.join()

    @Before
    fun setUp() {
        backend = ThreadsBackend.start(0)
        System.setProperty("threads.api.url", backend.url())
        // Assets are served by the same backend, under its assets/ path.
        System.setProperty("threads.assets.url", backend.url() + "assets/")
        val configuration = app.workManagerConfiguration
        // Built from the application's own configuration, so the workers run with the app's
        // settings.
        workManager = WorkManagerImpl(app, configuration, WorkManagerTaskExecutor(configuration.taskExecutor))
        // Installed as the delegate so the app's WorkManager lookups get this instance.
        WorkManagerImpl.setDelegate(workManager)
    }

    @After
    fun tearDown() {
        backend.stop()
        // Removed so later tests do not receive this test's instance.
        WorkManagerImpl.setDelegate(null)
        System.clearProperty("threads.api.url")
        System.clearProperty("threads.assets.url")
    }

    private inline fun <reified W : androidx.work.ListenableWorker> run(vararg input: Pair<String, Any?>): WorkInfo {
        // Each Pair becomes one input Data entry; with no pairs, the input is empty.
        val request = OneTimeWorkRequest.Builder(W::class.java)
            .setInputData(Data.Builder().putAll(mapOf(*input)).build()).build()
        workManager.enqueue(request)
        val end = System.currentTimeMillis() + 20000
        while (true) {
            // Each round first idles the main looper so callbacks posted there can run, then reads
            // the WorkInfo.
            ShadowLooper.idleMainLooper()
            val info = workManager.getWorkInfoById(request.id).get()
            // A finished state is SUCCEEDED, FAILED or CANCELLED. Any of them ends the wait.
            if (info != null && info.state.isFinished) return info
            // After 20 s, check throws IllegalStateException carrying the last WorkInfo read, or
            // null.
            check(System.currentTimeMillis() < end) { "work did not end: $info" }
            Thread.sleep(20)
        }
    }

    /**
     * Keeps only ERROR-level ShadowLog entries, one message per line, so the assertions can search
     * them as one string.
     */
    private fun reports() = ShadowLog.getLogs().filter { it.type == android.util.Log.ERROR }.joinToString("\n") { it.msg }

    @Test
    fun theDeviceIsPostedWithItsIdsAndPreferences() {
        // The query parameters carry notify_hot and notify_comments, and the test later finds both
        // values in the device stored on the server.
        val info = run<PostDeviceAndPreferencesWorker>(
            "ru.pepper.extra:query_parameters" to "notify_hot=true&notify_comments=false",
            "ru.pepper.extra:ocular_context_screen_name" to "settings")

        assertEquals(WorkInfo.State.SUCCEEDED, info.state)
        // The device id is read from the preferences key device_id_from_server. If it is missing,
        // -1 is used and the GET below asks for devices/-1.
        val id = app.getSharedPreferences("pepper_preferences", Context.MODE_PRIVATE).getLong("device_id_from_server", -1)
        var device = ""
        // The GET goes over the network, so it runs through onWorker. device is assigned inside
        // the lambda and read after the join.
        onWorker { device = ApiSession.getInstance(app).request("GET", "devices/$id", null, false) }
        assertTrue(device, device.contains("\"batch_installation_id\":\"${Batch.User.getInstallationID()}\"")
            && device.contains("\"notify_hot\":\"true\"") && device.contains("\"notify_comments\":\"false\"")
            && device.contains("settings"))
        // The success path must log no error that names postDevice.
        assertFalse(reports(), reports().contains("postDevice"))
    }

    @Test
    fun aDevicePostThatReachesNoServerIsReportedAndNotRetried() {
        // The API is pointed at port 1 on loopback, where the test expects no server, so the post
        // cannot connect.
        System.setProperty("threads.api.url", "http://127.0.0.1:1/")

        val info = run<PostDeviceAndPreferencesWorker>()

        // The worker still ends SUCCEEDED, so WorkManager does not retry it. The failure shows
        // only in the two error logs.
        assertEquals(WorkInfo.State.SUCCEEDED, info.state)
        assertTrue(reports(), reports().contains("Unknown error while processing postDevice service.")
            && reports().contains("Error during postDevice operation: 0"))
    }

    private fun addSmiley(name: String, text: String) = onWorker {
        // Writes through the database's open helper on a separate thread. The seven columns are
        // given by position, with the name fourth and the text seventh.
        PepperApplication.database.openHelper.writableDatabase.execSQL(
            "INSERT INTO smileys VALUES (?, ?, ?, ?, ?, ?, ?)", arrayOf<Any?>(1, null, 1700000000L, name, 0, 0, text))
    }

    @Test
    fun missingSmileysAreDownloadedAndAnUnknownOneFailsTheWork() {
        // Created up front so the stale copy can be written into it.
        val directory = File(app.filesDir, "smiley_directory").apply { mkdirs() }
        // A copy of a smiley that the app bundles is dropped: the bundled drawable is as new.
        val bundledCopy = File(directory, "shock_ed16.png").apply { writeText("old") }
        addSmiley("smile", ":)")
        // smile has no bundled copy, so it must be fetched. shock is bundled, so its copy on disk
        // is expected to go rather than be fetched.
        addSmiley("shock", ":shock:")

        val downloaded = run<SmileyDownloadWorker>()
        // ghost is added only after the first run, so that run succeeds and the second meets a
        // name the server cannot serve.
        addSmiley("ghost", ":ghost:")
        val unknown = run<SmileyDownloadWorker>()

        assertEquals(WorkInfo.State.SUCCEEDED, downloaded.state)
        // Only smile's three files remain, sorted by name.
        assertEquals(listOf("smile_ed16.png", "smile_ed18.png", "smile_ed24.png"), directory.list()!!.sorted())
        assertFalse(bundledCopy.exists())
        assertEquals(WorkInfo.State.FAILED, unknown.state)
    }

    @Test
    fun aSmileyThatTheAssetsHostRefusesLeavesNoConnectionOpen() {
        // An assets host whose 404 carries a page, as web servers' do; it keeps each connection it
        // takes, to see whether the app closed it.
        val host = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        // Synchronized because the accept thread adds sockets while the test thread reads the
        // list.
        val taken = Collections.synchronizedList(ArrayList<Socket>())
        Thread {
            while (true) {
                // accept throws once host.close() runs, which ends the loop and the thread.
                val socket = try { host.accept() } catch (e: IOException) { break }
                taken.add(socket)
                val request = socket.getInputStream().bufferedReader()
                // Reads request lines until the blank line that ends the headers, or until the
                // stream ends.
                while (!request.readLine().isNullOrEmpty()) Unit
                // Content-Length 9 matches the 9 bytes of "not found". The socket is left open, so
                // only the client can close it.
                socket.getOutputStream().write("HTTP/1.1 404 Not Found\r\nContent-Length: 9\r\n\r\nnot found".toByteArray())
            }
        }.apply { isDaemon = true }.start()
        // Only the assets URL points here; the API still goes to the backend.
        System.setProperty("threads.assets.url", "http://127.0.0.1:${host.localPort}/")
        addSmiley("ghost", ":ghost:")

        val info = run<SmileyDownloadWorker>()
        host.close()

        assertEquals(WorkInfo.State.FAILED, info.state)
        // The worker opened three connections and the work still ended FAILED.
        assertEquals(3, taken.size)
        for (socket in taken) {
            socket.soTimeout = 5000
            // read returns -1 only if the client closed its end. The 5 s timeout makes a
            // connection left open throw SocketTimeoutException instead of hanging the test.
            assertEquals(-1, socket.getInputStream().read())
            socket.close()
        }
    }
}
