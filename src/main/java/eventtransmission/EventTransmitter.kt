/*
 * Posts one ocular event's fields through postOcularEvent with the held context and returns its
 * outcome as it comes.
 */
package eventtransmission

import android.content.Context
import outcome.Outcome
import tj.postOcularEvent

/** Sends one ocular event, given as its fields, to the API. */
class EventTransmitter(private val context: Context) {

    suspend operator fun invoke(data: Map<String, String>): Outcome<Unit> = postOcularEvent(context, data)
}
