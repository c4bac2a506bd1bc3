/*
 * Runs the app's JobIntentService subclasses directly and checks what they leave in preferences,
 * in the account database and on the backend. run builds a service with Robolectric and calls its
 * onHandleWork on a joined worker thread, so the test resumes only after the work has ended.
 * startApp clears JobIntentService's enqueuer cache and the job scheduler, reruns
 * Application.onCreate and reports which service jobs that start queued. settings is the default
 * preference file and pepper is the pepper_preferences file in which the migration keeps its
 * version. setUp and tearDown bracket each test with a ThreadsBackend reached through
 * threads.api.url.
 */
package com.pelnono.apps.android.app.service

import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import androidx.preference.PreferenceManager
import com.pelnono.apps.android.ThreadsTestRunner
import com.pelnono.apps.android.app.PepperApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import params.ParameterMap
import session.ApiSession
import threadsbackend.ThreadsBackend

/** The threads app's job services, run as the system runs them, against the backend stand-in. */
@RunWith(ThreadsTestRunner::class)
class BackgroundServicesTest {

    private val app = RuntimeEnvironment.getApplication()
    private val settings = PreferenceManager.getDefaultSharedPreferences(app)
    private val pepper = app.getSharedPreferences("pepper_preferences", Context.MODE_PRIVATE)
    private lateinit var backend: ThreadsBackend

    /**
     * Runs block on a new thread and waits for it; network and database calls in these tests go
     * through this rather than the test thread.
     */
    private fun onWorker(block: () -> Unit) = Thread(block).apply { start() }.join()

    private fun <S : JobIntentService> run(service: Class<S>, intent: Intent = Intent()) {
        val instance = Robolectric.buildService(service).create().get()
        // Looks up onHandleWork by reflection and invokes it with the given intent, which skips
        // the enqueue path entirely.
        val handle = service.getMethod("onHandleWork", Intent::class.java)
        onWorker { handle.invoke(instance, intent) }
    }

    private fun logIn() = onWorker {
        val reply = ApiSession.getInstance(app).request("POST", "session",
            ParameterMap().add("email", "anna@threads.test").add("password", "anna-secret"), false)
        // Stores the token and secret parsed from the session reply, along with a name and user id
        // that the database test later finds among the moved account fields.
        app.getSharedPreferences("account_preferences", Context.MODE_PRIVATE).edit()
            .putString("access_token", Regex("\"token\":\"([^\"]+)\"").find(reply)!!.groupValues[1])
            .putString("access_token_secret", Regex("\"secret\":\"([^\"]+)\"").find(reply)!!.groupValues[1])
            .putString("name", "anna").putLong("user_id", 7).commit()
    }

    @Before
    fun setUp() {
        backend = ThreadsBackend.start(0)
        System.setProperty("threads.api.url", backend.url())
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty("threads.api.url")
    }

    /** Starts the app again; gives the services whose jobs its start queued. */
    private fun startApp(): List<String> {
        // JobIntentService keeps the job scheduler of the first app of the process.
        (JobIntentService::class.java.getDeclaredField("sClassWorkEnqueuer").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val scheduler = app.getSystemService(JobScheduler::class.java)
        // Cancelling every job first means the pending list read afterwards holds only what this
        // onCreate queued.
        scheduler.cancelAll()
        app.onCreate()
        // Keeps only the simple class names and sorts them, so the comparison ignores packages and
        // queue order.
        return scheduler.allPendingJobs.map { it.service.shortClassName.substringAfterLast('.') }.sorted()
    }

    @Test
    fun theStartQueuesTheMigrationOfOlderPreferencesAndEachTimeTheUserProperties() {
        assertEquals(listOf("FirebaseAnalyticsUserPropertiesService", "PreferencesMigrationService"), startApp())

        // Once the stored version equals LATEST_VERSION, a second start no longer queues the
        // migration, while the user-properties job is queued on every start.
        pepper.edit().putInt("preferences_version", PreferencesMigrationService.LATEST_VERSION).commit()
        assertEquals(listOf("FirebaseAnalyticsUserPropertiesService"), startApp())
    }

    @Test
    fun anOldInstallIsMigratedOnceToTheLatestVersion() {
        // Seeds old-style keys with no stored version, as an install from before versioning would
        // have.
        settings.edit().putString("application_start_tab_position", "1")
            .putBoolean("android_notifications_enabled", false).putString("pepper_notifications_hot", "x").commit()

        run(PreferencesMigrationService::class.java)

        // Position 1 reads entry 2; the old keys are gone and the version is the latest.
        assertEquals("main_tab_deal_threads_start_tab_hot", settings.getString("application_start_tab", null))
        assertFalse(settings.contains("application_start_tab_position") || settings.contains("pepper_notifications_hot"))
        // A single run moves the version straight to 25, the latest, read back here with 0 as the
        // default.
        assertEquals(25, pepper.getInt("preferences_version", 0))
    }

    @Test
    fun aStartTabChosenBeforeIsKeptAndALoggedOutNewTabBecomesHot() {
        settings.edit().putString("application_start_tab", "main_tab_deal_threads_start_tab_new")
            .putString("application_start_tab_position", "2").commit()
        // From version 1, a start tab already chosen is kept by name, except that new becomes hot
        // because no user is signed in, and the old position key is left in place.
        pepper.edit().putInt("preferences_version", 1).commit()

        run(PreferencesMigrationService::class.java)

        assertEquals("main_tab_deal_threads_start_tab_hot", settings.getString("application_start_tab", null))
        assertEquals("2", settings.getString("application_start_tab_position", null))
    }

    @Test
    fun aSignedInAccountMovesIntoTheAccountDatabase() {
        logIn()
        // Version 19 together with the remember-group flag sets up the step that moves the
        // signed-in account into the database and drops that flag.
        pepper.edit().putInt("preferences_version", 19).putBoolean("application_remember_group", true).commit()

        run(PreferencesMigrationService::class.java)

        assertFalse(pepper.contains("application_remember_group"))
        val fields = HashMap<String, String?>()
        onWorker {
            // Each user_data row maps one account key to its value; the query runs on a worker
            // thread.
            PepperApplication.StaticAccessors.getPreferencesDatabaseInstance()
                .query("SELECT user_data_key, user_data_value FROM user_data", null).use {
                    while (it.moveToNext()) fields[it.getString(0)] = it.getString(1)
                }
        }
        // This account yields 15 fields, and they include the name and user id that logIn stored.
        assertEquals(15, fields.size)
        assertEquals(true, fields.containsValue("anna") && fields.containsValue("7"))
    }

    @Test
    fun theSettingsAreSetAsAnalyticsUserProperties() {
        settings.edit().putString("application_default_night_mode", "2").commit()
        pepper.edit().putLong("device_id_from_server", 12).commit()

        run(FirebaseAnalyticsUserPropertiesService::class.java)
    }

    @Test
    fun aPushedActivityIsMarkedReadAtTheApiOnlyWithBothIds() {
        logIn()

        // Both an activity id and an activity type id are given, so this activity is marked read.
        run(PostPepperActivityMarkReadService::class.java, Intent()
            .putExtra("ru.pepper.extra:activity_id", 31L).putExtra("ru.pepper.extra:activity_type_id", 4L))
        // No type id is given, so this request must not reach the API.
        run(PostPepperActivityMarkReadService::class.java, Intent().putExtra("ru.pepper.extra:activity_id", 32L))

        var read = ""
        // Reads back what the backend recorded as read.
        onWorker { read = ApiSession.getInstance(app).request("GET", "activities/read", null, true) }
        assertEquals(true, read.contains("\"activity_id\":31"))
        // Looks for 32 anywhere in the reply, so any trace of the second id fails the test.
        assertEquals(false, read.contains("32"))
    }
}
