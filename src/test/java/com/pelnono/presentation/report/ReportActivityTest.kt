/*
 * Drives ReportActivity's view model through the thread and comment report flows, with a session
 * token stored before each test. The token comes from a log-in through ApiSession. open builds the
 * activity from report-type and origin extras, and options reads the choices of the first screen.
 * selectOption either moves to a second screen with a form or sends the report at once, and
 * awaitSent polls until the screen state leaves LoadingParcelable. Each report is then checked by
 * reading the thread or comment back through the repositories on a worker thread. The last two
 * tests check that a missing origin fails and that every screen state survives a Parcel round
 * trip.
 */
package com.pelnono.presentation.report

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.Parcel
import com.pelnono.apps.android.ThreadsTestRunner
import com.pelnono.network.repository.CommentRepository
import com.pelnono.network.repository.ThreadRepository
import com.pelnono.presentation.utils.MissingRequiredParameterException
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
import params.ParameterMap
import reportflow.ReportType
import session.ApiSession
import threadsbackend.ThreadsBackend

/** Reporting threads and comments through the report flow against the backend stand-in, as anna. */
@RunWith(ThreadsTestRunner::class)
class ReportActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: ThreadsBackend

    /**
     * Runs block on a new thread and waits for it, keeping blocking network calls off the test's
     * main thread; join also makes the thread's write to result visible to the caller.
     */
    private fun <T> onWorker(block: () -> T): T {
        var result: T? = null
        Thread { result = block() }.apply { start() }.join()
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    @Before
    fun signIn() {
        backend = ThreadsBackend.start(0)
        System.setProperty("threads.api.url", backend.url())
        onWorker {
            // Logs in with email and password by POSTing to the session endpoint before any report
            // screen is built.
            val reply = ApiSession.getInstance(app).request("POST", "session",
                ParameterMap().add("email", "anna@threads.test").add("password", "anna-secret"), false)
            // The token is pulled out of the JSON reply with a regex, and the !! fails the setup
            // if the reply has no token field.
            val token = Regex("\"token\":\"([^\"]+)\"").find(reply)!!.groupValues[1]
            // commit writes synchronously, so the token is stored before a test builds its
            // activity.
            app.getSharedPreferences("account_preferences", Context.MODE_PRIVATE).edit().putString("access_token", token).commit()
        }
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty("threads.api.url")
    }

    private fun open(type: ReportType, origin: ReportOriginParcelable): ReportActivity =
        Robolectric.buildActivity(ReportActivity::class.java, Intent(app, ReportActivity::class.java)
            .putExtra("state:report_type", type).putExtra("state:report_origin", origin)).setup().get()

    /**
     * The cast only works while the first screen is showing, so options is called before any
     * option is selected.
     */
    private fun options(screen: ReportActivity) = (screen.viewModel.screen.value as FirstScreenParcelable).options

    /** Idles the main looper until the flow leaves its loading screen. */
    private fun awaitSent(screen: ReportActivity): ReportScreenNavigationParcelable {
        val end = System.currentTimeMillis() + 10_000
        // The loop stops at the first state that is not loading or at the deadline and returns
        // that state, so a caller can assert on either the sent state or a screen the flow fell
        // back to.
        while (screen.viewModel.screen.value is LoadingParcelable && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return screen.viewModel.screen.value
    }

    @Test
    fun aThreadIsReportedThroughBothSteps() {
        val screen = open(ReportType.DEAL, ThreadOriginParcelable(101L))
        // Among the two-step thread options, the one named OTHER is chosen, and its second screen
        // asks a required question.
        screen.viewModel.selectOption(options(screen).single { it is TwoStepThreadReportOptionParcelable && it.option.name == "OTHER" })
        val second = screen.viewModel.screen.value as SecondScreenParcelable
        assertTrue(second.form.required)
        // A required question left blank keeps the second screen.
        assertFalse(screen.viewModel.submitAdditionalInfo("  "))
        assertTrue(screen.viewModel.submitAdditionalInfo("The price is not the one shown"))
        assertEquals(ReportSentParcelable.INSTANCE, awaitSent(screen))
        // The thread is read back from the backend on a worker thread to see that the report was
        // recorded there.
        assertTrue(onWorker { runBlocking { ThreadRepository(app).thread(101L).isReportedOther == true } })
    }

    @Test
    fun aCommentIsReportedThroughBothSteps() {
        // The origin carries thread 101 and comment 1001, the comment that is later looked up in
        // that thread's comment list.
        val screen = open(ReportType.COMMENT, CommentOriginParcelable(101L, 1001L))
        screen.viewModel.selectOption(options(screen).single { it is TwoStepCommentReportOptionParcelable })
        assertTrue(screen.viewModel.submitAdditionalInfo("Rude to other members"))
        assertEquals(ReportSentParcelable.INSTANCE, awaitSent(screen))
        val comment = onWorker { runBlocking { CommentRepository(app).comments(101L).comments.single { it.id == 1001L } } }
        assertEquals(true, comment.reportedOther)
    }

    @Test
    fun oneStepReasonSendsAtOnceAndAFailedReportGoesBackToItsScreen() {
        val spam = open(ReportType.COMMENT, CommentOriginParcelable(101L, 1001L))
        spam.viewModel.selectOption(options(spam).single { it is OneStepCommentReportOptionParcelable })
        assertEquals(ReportSentParcelable.INSTANCE, awaitSent(spam))

        // The report on this origin fails, and awaitSent returns a state equal to the first screen
        // shown before the choice.
        val missing = open(ReportType.DEAL, ThreadOriginParcelable(999L))
        val first = missing.viewModel.screen.value
        missing.viewModel.selectOption(options(missing).first { it is OneStepThreadReportOptionParcelable })
        assertEquals(first, awaitSent(missing))
    }

    @Test
    fun anOptionalQuestionMayStayBlankAndCancelClosesTheScreen() {
        val screen = open(ReportType.DEAL, ThreadOriginParcelable(102L))
        screen.viewModel.selectOption(options(screen).single { it is TwoStepThreadReportOptionParcelable && it.option.name == "EXPIRED" })
        // For the EXPIRED option an empty answer is accepted, and the report is sent.
        assertTrue(screen.viewModel.submitAdditionalInfo(""))
        assertEquals(ReportSentParcelable.INSTANCE, awaitSent(screen))

        val other = open(ReportType.COMMENT, CommentOriginParcelable(101L, 1001L))
        // cancel closes the screen once the idle below runs the queued work.
        other.viewModel.cancel()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(other.isFinishing)
    }

    @Test(expected = MissingRequiredParameterException::class)
    fun aScreenWithoutItsOriginFails() {
        // The intent has a report type but no origin extra, so building the activity throws
        // MissingRequiredParameterException.
        Robolectric.buildActivity(ReportActivity::class.java,
            Intent(app, ReportActivity::class.java).putExtra("state:report_type", ReportType.DEAL)).setup()
    }

    @Test
    fun theScreensOfTheFlowComeBackFromAParcel() {
        val screen = open(ReportType.DEAL, ThreadOriginParcelable(101L))
        val first = screen.viewModel.screen.value
        screen.viewModel.selectOption(options(screen).single { it is TwoStepThreadReportOptionParcelable && it.option.name == "DUPLICATE" })
        // The states are the first screen, the second screen after choosing DUPLICATE, and a
        // loading state wrapping the first screen, and each must equal its copy read back.
        for (state in listOf(first, screen.viewModel.screen.value, LoadingParcelable(first))) {
            val parcel = Parcel.obtain()
            parcel.writeParcelable(state, 0)
            // Writing leaves the parcel at its end, so the position is rewound before reading.
            parcel.setDataPosition(0)
            // The test's class loader is passed so the parcel can find the screen classes.
            assertEquals(state, parcel.readParcelable<ReportScreenNavigationParcelable>(javaClass.classLoader))
            parcel.recycle()
        }
    }
}
