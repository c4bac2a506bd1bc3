/*
 * Checks the work the app enqueues on its own, at app start, on a settings change, and on screen
 * navigation, running it through a WorkManagerImpl against a ThreadsBackend. setUp points the API
 * and asset URLs at the backend, marks the active network validated so network-constrained work
 * can run, installs the manager as WorkManager's delegate, and settles the privacy choices.
 * tearDown cancels all work and waits for that to complete before stopping the backend. launch
 * goes through the launcher dispatch activity to the main screen it starts; awaitWork polls a
 * unique work name until all its requests are finished; get reads a path from the backend on a
 * worker thread.
 */
package com.pelnono.apps.android.backgroundjob.worker

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelnono.apps.android.ThreadsTestRunner
import com.pelnono.apps.android.app.PepperApplication
import com.pelnono.apps.android.app.activity.DispatchActivity
import com.pelnono.apps.android.app.activity.PreferenceActivity
import com.pelnono.apps.android.presentation.MainActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import privacy.UserPrivacyChoices
import ru.pepper.R
import session.ApiSession
import threadsbackend.ThreadsBackend
import java.io.File

/** The background work that the app starts itself, run by WorkManager on a working network against the stand-in. */
@RunWith(ThreadsTestRunner::class)
class StartedWorkTest {

    private val app = RuntimeEnvironment.getApplication() as PepperApplication
    private lateinit var backend: ThreadsBackend
    private lateinit var workManager: WorkManagerImpl

    private fun onWorker(block: () -> Unit) = Thread(block).apply { start() }.join()

    @Before
    fun setUp() {
        backend = ThreadsBackend.start(0)
        System.setProperty("threads.api.url", backend.url())
        System.setProperty("threads.assets.url", backend.url() + "assets/")
        // The device's network is up and validated, as the work's network constraint asks.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // The capabilities are attached to the current active network, so the constraint sees that
        // network as validated.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val configuration = app.workManagerConfiguration
        workManager = WorkManagerImpl(app, configuration, WorkManagerTaskExecutor(configuration.taskExecutor))
        WorkManagerImpl.setDelegate(workManager)
        UserPrivacyChoices(app).settle()
    }

    @After
    fun tearDown() {
        // Waiting on the cancel result means no work is still running when the backend stops.
        workManager.cancelAllWork().result.get()
        backend.stop()
        WorkManagerImpl.setDelegate(null)
        System.clearProperty("threads.api.url")
        System.clearProperty("threads.assets.url")
    }

    /** Starts the app from its launcher, which opens the main screen. */
    private fun launch(): MainActivity {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, DispatchActivity::class.java)
        val dispatch = Robolectric.buildActivity(DispatchActivity::class.java, launcher).setup().get()
        // The main screen is built from the intent the dispatch activity started, as a launcher
        // tap would lead to it.
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(dispatch).nextStartedActivity).setup().get()
    }

    /** Waits until every request of the unique work has ended; gives their end states. */
    private fun awaitWork(name: String): List<WorkInfo.State> {
        val end = System.currentTimeMillis() + 20000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val states = workManager.getWorkInfosForUniqueWork(name).get().map { it.state }
            // An empty list means nothing was enqueued yet, so polling goes on instead of
            // returning.
            if (states.isNotEmpty() && states.all { it.isFinished }) return states
            check(System.currentTimeMillis() < end) { "$name did not end: $states" }
            Thread.sleep(20)
        }
    }

    private fun get(path: String): String {
        var body = ""
        onWorker { body = ApiSession.getInstance(app).request("GET", path, null, false) }
        return body
    }

    @Test
    fun theStartSyncsTheConfigurationAndDownloadsTheSmileysItNames() {
        launch()

        // The sync's unique work holds two requests, and both must succeed.
        assertEquals(listOf(WorkInfo.State.SUCCEEDED, WorkInfo.State.SUCCEEDED), awaitWork("Sync configuration"))
        val smileys = mutableListOf<String>()
        onWorker {
            // Reads the smileys the sync stored, in their configured order.
            PepperApplication.database.query("SELECT smileys_name, smileys_text FROM smileys ORDER BY smileys_order", null)
                .use { while (it.moveToNext()) smileys += it.getString(0) + " " + it.getString(1) }
        }
        // The configuration names smile and then sad, and each gets its three files downloaded.
        assertEquals(listOf("smile :)", "sad :("), smileys)
        assertEquals(listOf("sad_ed16.png", "sad_ed18.png", "sad_ed24.png", "smile_ed16.png", "smile_ed18.png", "smile_ed24.png"),
            File(app.filesDir, "smiley_directory").list()!!.sorted())
    }

    @Test
    fun theStartPostsTheDeviceOfAKeptPushToken() {
        val preferences = app.getSharedPreferences("pepper_preferences", Context.MODE_PRIVATE)
        // A push token kept from earlier makes the start post the device.
        preferences.edit().putString("firebase_push_token", "token-7").commit()

        launch()

        assertEquals(listOf(WorkInfo.State.SUCCEEDED), awaitWork("Post device"))
        // Fetches the device by the id the work stored.
        val device = get("devices/" + preferences.getLong("device_id_from_server", -1))
        assertTrue(device, device.contains("\"firebase_push_token\":\"token-7\""))
    }

    @Test
    fun aChangedDeviceNotificationSettingIsPostedWithTheDevice() {
        // Opens the settings screen and taps the Android notifications entry, which swaps the
        // content fragment for its sub-page once the looper idles.
        val screen = Robolectric.buildActivity(PreferenceActivity::class.java).setup().get()
        (screen.supportFragmentManager.findFragmentById(R.id.content) as PreferenceFragmentCompat)
            .findPreference<Preference>(screen.getString(R.string.preferences_android_notifications_key))!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The fragment is read again after idling, because R.id.content now holds the sub-page.
        val page = screen.supportFragmentManager.findFragmentById(R.id.content) as PreferenceFragmentCompat

        // Tapping the push switch turns it off, which enqueues the device post with preferences.
        page.findPreference<Preference>(screen.getString(R.string.preferences_push_enabled_key))!!.performClick()

        assertEquals(listOf(WorkInfo.State.SUCCEEDED), awaitWork("Post device and preferences"))
        val id = app.getSharedPreferences("pepper_preferences", Context.MODE_PRIVATE).getLong("device_id_from_server", -1)
        val device = JSONObject(get("devices/$id")).getJSONObject("data")
        assertEquals("false", device.getJSONObject("preferences").getString("push_notifications_enabled"))
        // The context names the screen the change came from.
        assertTrue(device.toString(), device.getString("ocular_context").contains("settings_notif_app"))
    }

    @Test
    fun anEventTheScreensDispatchIsSavedAndSent() {
        val main = launch()

        // Selecting the inbox tab dispatches the analytics event.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.bottom_item_inbox

        val end = System.currentTimeMillis() + 20000
        // Waits until the send work exists before waiting for it to end.
        while (workManager.getWorkInfosForUniqueWork("Send analytics events").get().isEmpty()) {
            check(System.currentTimeMillis() < end) { "the event was not queued" }
            Thread.sleep(20)
        }
        assertEquals(WorkInfo.State.SUCCEEDED, awaitWork("Send analytics events").last())
        val events = JSONObject(get("ocular/events")).getJSONArray("data")
        // Only the last recorded event is checked, so earlier events from the launch do not
        // matter.
        assertEquals("bottom_bar_inbox", events.getJSONObject(events.length() - 1).getString("event"))
    }
}
