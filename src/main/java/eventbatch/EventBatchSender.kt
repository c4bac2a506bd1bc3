/*
 * Each call reads up to batchSize unsent events from AnalyticsEventDao and posts them as one JSON
 * array to ocular/batch. On success it marks exactly those ids as sent; on failure it counts a
 * sending failure for them instead. With nothing unsent it returns Success(false) without making a
 * request.
 */
package eventbatch

import android.content.Context
import dao.AnalyticsEventDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import outcome.Failure
import outcome.Outcome
import outcome.Success
import params.ParameterMap
import session.ApiSession

/**
 * Sends the oldest saved analytics events to the API in one batch and marks them sent. Its
 * [Success] value tells whether saved events are left for another batch.
 */
class EventBatchSender(
    private val context: Context,
    private val analyticsEventDao: AnalyticsEventDao,
    private val batchSize: Int = 50
) {

    suspend operator fun invoke(unit: Unit): Outcome<Boolean> = withContext(Dispatchers.IO) {
        val events = analyticsEventDao.findUnsentOcularEvents(batchSize)
        if (events.isEmpty()) {
            return@withContext Success(false)
        }
        val ids = events.map { it.id }
        val batch = JSONArray()
        for (event in events) {
            batch.put(
                JSONObject()
                    .put("id", event.id)
                    .put("event", event.name)
                    .put("ocular_context", event.ocularContext ?: JSONObject.NULL)
                    .put("event_date", event.dateInMilliseconds)
            )
        }
        try {
            ApiSession.getInstance(context)
                .request("POST", "ocular/batch", ParameterMap().add("events", batch.toString()), false)
            analyticsEventDao.markSent(ids)
            // Success(true) means unsent events remain after the marking, for instance when more
            // than batchSize were waiting.
            Success(analyticsEventDao.countUnsentOcularEvents() > 0)
        } catch (e: Exception) {
            analyticsEventDao.countSendingFailure(ids)
            Failure(e)
        }
    }
}
