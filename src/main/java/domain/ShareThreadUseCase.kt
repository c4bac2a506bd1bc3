/*
 * Turns ShareThreadParams into a share_thread event map and posts it through postOcularEvent,
 * returning that call's Outcome.
 */
package domain

import android.content.Context
import outcome.Outcome
import tj.postOcularEvent

/** One share of a thread, to the app [packageId] when known. */
data class ShareThreadParams(
    val ocularContext: String,
    val eventDate: Long,
    val threadId: Long,
    val packageId: String?
)

/** Reports a thread share to the API. */
class ShareThreadUseCase(private val context: Context) {

    /**
     * The ids and the date go as decimal strings; package_id stays null when the sharing app is
     * unknown.
     */
    suspend fun execute(params: ShareThreadParams): Outcome<Unit> = postOcularEvent(
        context, mapOf(
            "event" to "share_thread",
            "ocular_context" to params.ocularContext,
            "event_date" to params.eventDate.toString(),
            "thread_id" to params.threadId.toString(),
            "package_id" to params.packageId
        )
    )
}
