package com.pelnono.backroundjobs.worker

import android.app.NotificationManager
import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkRequest
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.pelnono.analyticscommontools.analytics.deprecated.DeprecatedAnalyticsEventTransmissionWorker
import com.pelnono.apps.android.ThreadsTestRunner
import com.pelnono.apps.android.app.PepperApplication
import com.squareup.moshi.Moshi
import model.PushMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import session.ApiSession
import threadsbackend.ThreadsBackend

/** The workers that read the app database, run by WorkManager with the threads app's own configuration. */
@RunWith(ThreadsTestRunner::class)
class AppWorkersTest {

    private val app = RuntimeEnvironment.getApplication() as PepperApplication
    private lateinit var backend: ThreadsBackend
    private lateinit var workManager: WorkManagerImpl

    @Before
    fun setUp() {
        backend = ThreadsBackend.start(0)
        System.setProperty("threads.api.url", backend.url())
        val configuration = app.workManagerConfiguration
        workManager = WorkManagerImpl(app, configuration, WorkManagerTaskExecutor(configuration.taskExecutor))
        WorkManagerImpl.setDelegate(workManager)
    }

    @After
    fun tearDown() {
        backend.stop()
        WorkManagerImpl.setDelegate(null)
        System.clearProperty("threads.api.url")
    }

    private fun onWorker(block: () -> Unit) = Thread(block).apply { start() }.join()

    private fun run(request: WorkRequest): WorkInfo {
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

    private inline fun <reified W : androidx.work.ListenableWorker> request(vararg input: Pair<String, Any?>) =
        OneTimeWorkRequest.Builder(W::class.java).setInputData(Data.Builder().putAll(mapOf(*input)).build()).build()

    @Test
    fun theNotificationsOfOnePushTypeAreTakenOffScreenAndForgotten() {
        val store = PepperApplication.database.notificationStore()
        onWorker {
            listOf("m-1" to "private_message", "m-2" to "private_message", "k-1" to "keyword_alert").forEach { (id, type) ->
                store.handle(PushMessage().apply {
                    uniqueId = id; androidChannel = "push"; displayTemplate = "title_description"
                    pushMessageType = type; title = id
                })
                PepperApplication.appComponent.pushNotifier().cancel(app, id)
            }
        }
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        assertEquals(3, notifications.allNotifications.size)

        val cancel = run(request<CancelAndroidNotificationWorker>("arg:push_message_type" to "private_message"))

        assertEquals(WorkInfo.State.SUCCEEDED, cancel.state)
        assertEquals(listOf("k-1"), notifications.allNotifications.map { it.extras.getString("android.title") })
        onWorker { assertEquals(listOf("k-1"), store.all.map { it.tag }) }
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun aSavedClickEventIsSentWithItsDataAndAnUnknownOneFailsForGood() {
        onWorker {
            PepperApplication.database.openHelper.writableDatabase.execSQL(
                "INSERT INTO ocular_on_click_event VALUES (?, ?, ?)", arrayOf("h1", "click_deal", "{\"thread_id\":101}")
            )
        }

        val sent = run(request<DeprecatedAnalyticsEventTransmissionWorker>("ocular_event_hash" to "h1", "time" to 1700000000L))
        val unknown = run(request<DeprecatedAnalyticsEventTransmissionWorker>("ocular_event_hash" to "h2", "time" to 1L))

        assertEquals(WorkInfo.State.SUCCEEDED, sent.state)
        assertEquals(WorkInfo.State.FAILED, unknown.state)
        lateinit var body: String
        onWorker { body = ApiSession.getInstance(app).request("GET", "ocular/events", null, false) }
        val events = (Moshi.Builder().build().adapter(Map::class.java).fromJson(body)!!["data"]) as List<Map<String, Any?>>
        assertEquals(listOf("click_deal"), events.map { it["event"] })
        assertEquals("101", events[0]["thread_id"])
        assertEquals("1700000000", events[0]["time"])
    }
}
