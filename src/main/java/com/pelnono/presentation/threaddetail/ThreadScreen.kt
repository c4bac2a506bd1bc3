/*
 * Turns a thread id into the intent of the screen that shows it, fetching the thread first to
 * learn its type. Discussion and feedback threads get their own activities. Every other type opens
 * a deal screen, or the clearance variant when isClearance is true.
 */
package com.pelnono.presentation.threaddetail

import android.content.Context
import android.content.Intent
import com.pelnono.apps.android.app.activity.ClearanceDealsDescriptionActivity
import com.pelnono.apps.android.app.activity.DealThreadActivity
import com.pelnono.apps.android.app.activity.DiscussionThreadActivity
import com.pelnono.apps.android.app.activity.FeedbackThreadActivity
import com.pelnono.network.repository.ThreadRepository
import com.pelnono.presentation.thread.ThreadType
import intents.IntentFactory
import kotlinx.coroutines.runBlocking

/** Finds the screen of a thread's type (deal, clearance deal, discussion, feedback). */
object ThreadScreen {

    /** Loads the thread (call off the main thread); null when it cannot be loaded. */
    @JvmStatic
    fun intentFor(context: Context, threadId: Long): Intent? {
        val thread = try {
            // runBlocking holds the calling thread until the fetch ends.
            runBlocking { ThreadRepository(context).thread(threadId) }
        } catch (e: Exception) {
            // Any failure of the fetch, not just a missing thread, yields null.
            return null
        }
        // Types are compared by id; an isClearance that is null or false opens DealThreadActivity.
        return when (thread.type.id) {
            ThreadType.DISCUSSION.id ->
                DiscussionThreadActivity.createIntent(context, null, false, threadId, -1L, false, false)
            ThreadType.FEEDBACK.id ->
                FeedbackThreadActivity.createIntent(context, null, false, threadId, -1L, false, false)
            else -> IntentFactory.create(
                context,
                if (thread.isClearance == true) ClearanceDealsDescriptionActivity::class.java else DealThreadActivity::class.java,
                "ru.pepper.extra:thread_id", threadId,
            )
        }
    }
}
