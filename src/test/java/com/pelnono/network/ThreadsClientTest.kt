/*
 * Runs the threads repositories and Syncable tasks against a fresh local ThreadsBackend in every
 * test. The tests check parsed thread lists, how error statuses become exceptions and sync codes,
 * and a comment that is posted and then read back. Before each test the backend's URL goes into
 * the threads.api.url system property, and after it the backend stops and the property is cleared.
 * logIn stores the seeded user's token and secret in account_preferences before the calls that
 * need a user.
 */
package com.pelnono.network

import android.app.Application
import android.content.Context
import com.pelnono.apps.android.api.exception.HttpStatusCodeSyncableException
import com.pelnono.apps.android.api.sync.base.Syncable
import com.pelnono.network.apirepresentation.toData
import com.pelnono.network.repository.AccountRepository
import com.pelnono.network.repository.CommentRepository
import com.pelnono.network.repository.ThreadRepository
import com.pelnono.presentation.thread.ThreadType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import params.ParameterMap
import session.ApiSession
import threadsbackend.ThreadsBackend
import ul.NumberFormatter
import yi.UserFlagsProvider
import java.util.Locale

/**
 * The threads app's REST client against the stand-in of its backend. The client needs only a
 * context, so a plain Application stands in for the program's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ThreadsClientTest {

    private lateinit var backend: ThreadsBackend
    private lateinit var context: Context

    @Before
    fun startBackend() {
        backend = ThreadsBackend.start(0)
        System.setProperty("threads.api.url", backend.url())
        context = RuntimeEnvironment.getApplication()
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty("threads.api.url")
    }

    /** Logs in as the seeded user anna and keeps her token where the app keeps it. */
    private fun logIn() = runBlocking {
        val logIn = AccountRepository(context).logIn("anna@threads.test", "anna-secret")
        // commit writes synchronously, so both values are saved before logIn returns.
        context.getSharedPreferences("account_preferences", Context.MODE_PRIVATE).edit()
            .putString("access_token", logIn.token.token)
            .putString("access_token_secret", logIn.token.tokenSecret)
            .commit()
    }

    @Test
    fun threadListArrivesParsed() = runBlocking {
        val repository = ThreadRepository(context)

        // The new list holds all five threads, highest id first. A null nextCursor means there is
        // no further page.
        val newest = repository.threads("new")
        assertEquals(listOf(105L, 104L, 103L, 102L, 101L), newest.threads.map { it.id })
        assertNull(newest.nextCursor)

        val hot = repository.threads("hot")
        assertEquals(listOf(101L, 103L), hot.threads.map { it.id })
        // toData maps the API thread to the display model, formatting numbers for Locale.US with a
        // flags provider that answers 0 for every user.
        val deal = hot.threads.first().toData(NumberFormatter(Locale.US), object : UserFlagsProvider {
            override fun flagsFor(userId: Long) = 0
        })
        assertEquals(ThreadType.DEAL, deal.type)
        assertEquals("149", deal.price)
        assertEquals("Gadget Corner", deal.merchant?.name)
        assertEquals("boris", deal.user.username)
        assertEquals(2, deal.commentCount)
    }

    @Test
    fun errorStatusBecomesTheMappedException() = runBlocking {
        // Voting needs a logged-in user: 401 with the code the app reads as "log in first".
        try {
            // Called without logIn, so no token is stored.
            ThreadRepository(context).vote(102, 1)
            fail("a vote without a user was accepted")
        } catch (exception: HttpStatusCodeSyncableException) {
            assertEquals(401, exception.statusCode)
            assertEquals(Syncable.ErrorCode.ERROR_CODE_4010, exception.errorCode)
        }

        // Through a sync task, a refused field becomes the status the app maps that field to.
        val logIn = object : Syncable(context) {
            // sync() returns 40980 here rather than doSync's 1, so the refused request decides the
            // result. The request sends a wrong password for the seeded user.
            override fun doSync(session: ApiSession): Int {
                session.request("POST", "session", ParameterMap().add("email", "anna@threads.test").add("password", "wrong"), false)
                return 1
            }
        }
        assertEquals(40980, logIn.sync())

        // A token the server does not know is the invalid-token error, which logs the user out.
        context.getSharedPreferences("account_preferences", Context.MODE_PRIVATE).edit()
            .putString("access_token", "unknown").commit()
        val vote = object : Syncable(context) {
            override fun doSync(session: ApiSession): Int {
                session.request("POST", "threads/102/votes", ParameterMap().add("vote", "1"), true)
                return 1
            }
        }
        // sync() gives 10 for the invalid-token error, while httpStatus keeps the raw 401.
        assertEquals(10, vote.sync())
        assertEquals(401, vote.httpStatus)
    }

    @Test
    fun postedCommentReadsBack() = runBlocking {
        logIn()
        val repository = CommentRepository(context)

        // The comment comes back with its author, anna after logIn.
        val posted = repository.postComment(101, "Still at this price today.")
        assertEquals("anna", posted.user.username)

        // Sorted by new, so the comment just posted comes first.
        val comments = repository.comments(101, sortBy = "new").comments
        assertEquals(posted.id, comments.first().id)
        assertEquals("Still at this price today.", comments.first().contentUnformatted)

        try {
            // Content that is only whitespace is refused with 400, and requestParameters names the
            // refused field, content.
            repository.postComment(101, "   ")
            fail("an empty comment was accepted")
        } catch (exception: HttpStatusCodeSyncableException) {
            assertEquals(400, exception.statusCode)
            assertEquals(listOf("content"), exception.requestParameters)
        }
    }
}
