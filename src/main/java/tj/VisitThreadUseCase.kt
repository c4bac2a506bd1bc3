/*
 * Sends a visit_thread event through postOcularEvent, with the screen context, the visit time and
 * the thread id; the numbers are written as decimal text.
 */
package tj

import android.content.Context
import outcome.Outcome

/** One visit of a thread, seen in the screen that [ocularContext] names. */
data class VisitThreadParams(val ocularContext: String, val eventDate: Long, val threadId: Long)

/** Reports a thread visit to the API. */
class VisitThreadUseCase(private val context: Context) {

    suspend fun execute(params: VisitThreadParams): Outcome<Unit> = postOcularEvent(
        context, mapOf(
            "event" to "visit_thread",
            "ocular_context" to params.ocularContext,
            "event_date" to params.eventDate.toString(),
            "thread_id" to params.threadId.toString()
        )
    )
}
