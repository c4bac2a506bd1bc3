/*
 * Tests the app's WorkManager workers end to end. Each test enqueues one-time requests on a
 * WorkManager built with BackgroundWorkerFactory and an in-memory analytics database, waits in run
 * until each run ends, then checks the events the backend kept, the saved preferences or the
 * database rows. setUp starts a fresh backend, puts its URL in the threads.api.url system property
 * and installs the WorkManager as the process delegate, and tearDown undoes each step. Tests that
 * stop the backend start a new one at their end, so tearDown always has a running server to stop.
 */
package com.pelnono.backroundjobs.worker

import android.content.Context
import androidx.room.Room
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkRequest
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.pelnono.analytics.database.AnalyticsDatabase
import com.squareup.moshi.Moshi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import cache.ConfigurationCache
import com.pelnono.apps.android.backgroundjob.worker.SyncConfigWorker
import com.pelnono.analytics.backgroundjob.AnalyticsEventTransmissionWorker
import org.junit.runner.RunWith
import com.pelnono.apps.android.ThreadsTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import session.ApiSession
import threadsbackend.ThreadsBackend
import java.util.concurrent.Executors

/**
 * The workers that post to the API, run by WorkManager with the app's worker factory against the
 * stand-in of the backend.
 */
@RunWith(ThreadsTestRunner::class)
class BackgroundWorkersTest {

    private lateinit var backend: ThreadsBackend
    private lateinit var context: Context
    private lateinit var workManager: WorkManager
    private lateinit var analyticsDatabase: AnalyticsDatabase

    @Before
    fun setUp() {
        backend = ThreadsBackend.start(0)
        System.setProperty("threads.api.url", backend.url())
        context = RuntimeEnvironment.getApplication()
        // In memory, so queued events never outlive a test. Main-thread queries are allowed
        // because queueEvents and unsentCount use the database straight from the test's thread.
        analyticsDatabase = Room.inMemoryDatabaseBuilder(context, AnalyticsDatabase::class.java)
            .allowMainThreadQueries().build()
        // A single-thread executor runs the workers one at a time. The factory is given this
        // database's DAO, so the workers it creates see the rows that queueEvents writes.
        val configuration = Configuration.Builder()
            .setExecutor(Executors.newSingleThreadExecutor())
            .setWorkerFactory(BackgroundWorkerFactory(analyticsDatabase.analyticsDao()))
            .build()
        // A WorkManager of this test's application (WorkManager.initialize keeps the first one of
        // the process).
        val impl = WorkManagerImpl(context, configuration, WorkManagerTaskExecutor(configuration.taskExecutor))
        // setDelegate makes the static WorkManager lookups return this instance for the rest of
        // the test, and tearDown sets it back to null.
        WorkManagerImpl.setDelegate(impl)
        workManager = impl
    }

    @After
    fun tearDown() {
        // Tests that stopped the backend started a replacement, so one is always running here.
        backend.stop()
        analyticsDatabase.close()
        // WorkManager is one per process: the next test initializes its own.
        WorkManagerImpl.setDelegate(null)
        System.clearProperty("threads.api.url")
    }

    /** Enqueues the request and waits until its run has ended (or it waits for a retry). */
    private fun run(request: WorkRequest): WorkInfo {
        workManager.enqueue(request)
        // A 20 second limit: once it passes, check throws IllegalStateException with the last
        // WorkInfo instead of letting the test hang.
        val end = System.currentTimeMillis() + 20000
        while (true) {
            // Robolectric's main looper does not run by itself, so each round runs whatever has
            // been posted to it.
            ShadowLooper.idleMainLooper()
            // The future can yield null while the enqueue has not reached WorkManager's store yet,
            // hence the null check below.
            val info = workManager.getWorkInfoById(request.id).get()
            // && binds before ||, so the attempt count only qualifies the ENQUEUED case. A final
            // state ends the wait, and so does ENQUEUED after at least one attempt, which is how a
            // retry shows: a first refused run gives ENQUEUED with runAttemptCount 1 and then
            // waits out its backoff instead of running again at once.
            if (info != null && (info.state.isFinished || info.runAttemptCount > 0 && info.state == WorkInfo.State.ENQUEUED)) {
                return info
            }
            check(System.currentTimeMillis() < end) { "work did not end: $info" }
            // Polls every 20 ms, about 1000 times within the limit.
            Thread.sleep(20)
        }
    }

    /** The events that the backend kept, as posted. */
    @Suppress("UNCHECKED_CAST")
    private fun events(): List<Map<String, Any?>> {
        // Reads the backend's record over the same ApiSession the app uses. The reply is a JSON
        // object whose data list holds one object per event.
        val body = ApiSession.getInstance(context).request("GET", "ocular/events", null, false)
        // Moshi's untyped adapter gives plain maps, so the tests compare fields as the backend
        // wrote them, such as thread_id "101".
        val reply = Moshi.Builder().build().adapter(Map::class.java).fromJson(body) as Map<String, Any?>
        return reply["data"] as List<Map<String, Any?>>
    }

    /**
     * Data.Builder.putAll only accepts types that Data can hold, such as Long and String, so any
     * other value type fails while the request is built. With no pairs the input is empty, as
     * PostDeviceWorker receives it.
     */
    private inline fun <reified W : androidx.work.ListenableWorker> request(vararg input: Pair<String, Any?>) =
        OneTimeWorkRequest.Builder(W::class.java).setInputData(Data.Builder().putAll(mapOf(*input)).build()).build()

    @Test
    fun visitAndShareOfAThreadArePostedAsEvents() {
        // The two workers take the screen context under different keys, ocular_context and
        // ocular_context_as_string.
        val visit = run(request<PostVisitThreadWorker>("ocular_context" to "{\"screen_name\":\"thread\"}",
            "event_date" to 1700000000000L, "thread_id" to 101L))
        val share = run(request<PostShareThreadWorker>("ocular_context_as_string" to "{\"screen_name\":\"share\"}",
            "event_date" to 1700000001000L, "thread_id" to 101L, "package_id" to "org.mail"))

        assertEquals(WorkInfo.State.SUCCEEDED, visit.state)
        assertEquals(WorkInfo.State.SUCCEEDED, share.state)
        val events = events()
        // The events come back in posting order because run waits for the visit to end before the
        // share is enqueued.
        assertEquals(listOf("visit_thread", "share_thread"), events.map { it["event"] })
        assertEquals("101", events[0]["thread_id"])
        assertEquals("1700000000000", events[0]["event_date"])
        assertEquals("org.mail", events[1]["package_id"])
    }

    @Test
    fun aVisitTheBackendRefusesIsRetried() {
        // The backend refuses thread 999999. The worker asks for a retry rather than failing, so
        // run returns at the first ENQUEUED after one attempt and nothing was stored.
        val visit = run(request<PostVisitThreadWorker>("ocular_context" to "{}", "event_date" to 1L, "thread_id" to 999999L))

        assertEquals(WorkInfo.State.ENQUEUED, visit.state)
        assertEquals(1, visit.runAttemptCount)
        assertEquals(emptyList<Any>(), events())
    }

    @Test
    fun anOpenedNotificationIsPostedAndOneWithoutIdFailsForGood() {
        // This worker's input keys carry the arg: prefix, unlike the other workers' keys.
        val opened = run(request<SendPressedNotificationOcularEventWorker>("arg:notification_id" to "n-7", "arg:event_date_ms" to 5000L))
        // Without a notification id the worker fails for good instead of retrying, so only n-7
        // reaches the backend.
        val noId = run(request<SendPressedNotificationOcularEventWorker>("arg:event_date_ms" to 5000L))

        assertEquals(WorkInfo.State.SUCCEEDED, opened.state)
        assertEquals(WorkInfo.State.FAILED, noId.state)
        assertEquals(listOf("n-7"), events().map { it["notification_id"] })
    }

    @Test
    fun theDeviceIsRegisteredOnceAndKeepsItsId() {
        context.getSharedPreferences("pepper_preferences", Context.MODE_PRIVATE).edit()
            .putString("firebase_push_token", "token-1").apply()

        val first = run(request<PostDeviceWorker>())
        val preferences = context.getSharedPreferences("pepper_preferences", Context.MODE_PRIVATE)
        // -1 is read as "no id saved". The first run must have saved a positive id, and the second
        // must leave it unchanged.
        val id = preferences.getLong("device_id_from_server", -1)
        val second = run(request<PostDeviceWorker>())

        assertEquals(WorkInfo.State.SUCCEEDED, first.state)
        assertEquals(WorkInfo.State.SUCCEEDED, second.state)
        assertTrue("device id $id", id > 0)
        assertEquals(id, preferences.getLong("device_id_from_server", -1))
    }

    /** Saves ocular events the way the tracker queues them: [sent] of them already sent. */
    private fun queueEvents(count: Int, sent: Int = 0) {
        // Writes through the raw SQLite helper with positional VALUES, so these tuples must follow
        // the tables' column order. For example, count 3 with sent 1 stores e1 as sent and e2 and
        // e3 as unsent, with times 1001 to 1003.
        val db = analyticsDatabase.openHelper.writableDatabase
        for (i in 1..count) {
            db.execSQL(
                "INSERT INTO analytics_event VALUES (?, ?, 'ocular', ?, 0, ?, 'batch')",
                arrayOf("e$i", "h$i", 1000L + i, if (i <= sent) 1 else 0)
            )
            // Each analytics row gets an ocular_event row with the same id, the event name view_i
            // and an empty JSON object.
            db.execSQL("INSERT INTO ocular_event VALUES (?, ?, ?)", arrayOf("e$i", "view_$i", "{}"))
        }
    }

    private fun unsentCount(): Int = analyticsDatabase.analyticsDao().countUnsentOcularEvents()

    @Test
    fun queuedAnalyticsEventsAreSentInBatchesOldestFirst() {
        // 52 events with e1 already sent leave 51 unsent, timed 1002 to 1052.
        queueEvents(52, sent = 1)

        val first = run(OneTimeWorkRequest.Builder(AnalyticsEventTransmissionWorker::class.java).build())

        // 50 of the 51 unsent went in one batch; the worker asks to run again for the last one.
        assertEquals(WorkInfo.State.ENQUEUED, first.state)
        assertEquals(1, unsentCount())
        val events = events()
        assertEquals(50, events.size)
        // Oldest first: e2 has the lowest time of the unsent events, so view_2 leads the batch and
        // view_51 ends it, leaving view_52.
        assertEquals("view_2", events.first()["event"])
        assertEquals("view_51", events.last()["event"])

        // The second run takes the one left, finds nothing more to send and ends SUCCEEDED.
        val second = run(OneTimeWorkRequest.Builder(AnalyticsEventTransmissionWorker::class.java).build())
        assertEquals(WorkInfo.State.SUCCEEDED, second.state)
        assertEquals(0, unsentCount())
        // events() returns everything kept so far, 51 events now, with view_52 last.
        assertEquals("view_52", events().last()["event"])
    }

    @Test
    fun aBatchTheBackendCannotTakeStaysQueuedAndIsRetried() {
        queueEvents(2)
        // With no server the batch cannot be posted, so the worker retries and both events stay
        // unsent.
        backend.stop()

        val run = run(OneTimeWorkRequest.Builder(AnalyticsEventTransmissionWorker::class.java).build())

        assertEquals(WorkInfo.State.ENQUEUED, run.state)
        assertEquals(2, unsentCount())
        val cursor = analyticsDatabase.query("SELECT SUM(analytics_event_sending_failed_counter) FROM analytics_event", null)
        cursor.moveToFirst()
        // Each of the two rows counted one failed sending, so the sum is 2.
        assertEquals(2, cursor.getInt(0))
        cursor.close()
        // Nothing runs against this backend; it only gives tearDown a server to stop.
        backend = ThreadsBackend.start(0)
    }

    @Test
    fun theConfigurationSyncKeepsEachChangedPartWithItsToken() {
        val preferences = context.getSharedPreferences("pepper_preferences", Context.MODE_PRIVATE)
        // The badges token b1 is stored beforehand, the one the backend holds as current for
        // badges.
        preferences.edit().putString("pepper_badge_configuration_token", "b1").apply()

        val sync = run(OneTimeWorkRequest.Builder(SyncConfigWorker::class.java).build())

        assertEquals(WorkInfo.State.SUCCEEDED, sync.state)
        val cache = ConfigurationCache(context)
        // The smileys and countries parts came back with their tokens s1 and c1, each kept under
        // its own preference key.
        assertEquals("s1", preferences.getString("pepper_smileys_configuration_token", null))
        assertEquals("c1", preferences.getString("pepper_country_configuration_token", null))
        assertTrue(cache.get("smileys")!!.contains("smile"))
        // The badges were already held with the current token, so they were not sent again.
        assertEquals(null, cache.get("badges"))
    }

    @Test
    fun aConfigurationSyncWithoutBackendIsRetried() {
        backend.stop()

        val sync = run(OneTimeWorkRequest.Builder(SyncConfigWorker::class.java).build())

        // A sync that cannot reach the server asks for a retry and keeps no token at all.
        assertEquals(WorkInfo.State.ENQUEUED, sync.state)
        assertEquals(null, context.getSharedPreferences("pepper_preferences", Context.MODE_PRIVATE)
            .getString("pepper_smileys_configuration_token", null))
        backend = ThreadsBackend.start(0)
    }
}
