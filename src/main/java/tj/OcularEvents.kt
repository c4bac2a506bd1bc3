/*
 * Sends a tracking event as a form POST to ocular/events on the IO dispatcher, leaving out
 * null-valued fields. Request errors come back as a Failure value rather than being thrown.
 */
package tj

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import outcome.Failure
import outcome.Outcome
import outcome.Success
import params.ParameterMap
import session.ApiSession

/**
 * Posts one ocular (user-tracking) event to the API as form fields; any error of the request is
 * the [Failure].
 */
internal suspend fun postOcularEvent(context: Context, fields: Map<String, String?>): Outcome<Unit> =
    withContext(Dispatchers.IO) {
        val parameters = ParameterMap()
        // Null values are skipped entirely, not sent as empty fields.
        fields.forEach { (name, value) -> if (value != null) parameters.add(name, value) }
        try {
            ApiSession.getInstance(context).request("POST", "ocular/events", parameters, false)
            Success(Unit)
        } catch (e: Exception) {
            Failure(e)
        }
    }
