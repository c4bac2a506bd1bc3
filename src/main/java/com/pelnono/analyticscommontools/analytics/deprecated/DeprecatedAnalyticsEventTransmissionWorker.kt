/*
 * Rebuilds one analytics event from the work's input data, optionally merges in stored fields
 * looked up by a hash, and passes the resulting string map to the transmitter. A hash with no
 * stored data, or an event that lacks "event" or "time", ends the work as failure. A transmit that
 * does not return Success asks for a retry.
 */
package com.pelnono.analyticscommontools.analytics.deprecated

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import eventtransmission.EventTransmitter
import eventtransmission.SavedEventSource
import logging.Logger
import outcome.Success
import org.json.JSONException

internal class DeprecatedAnalyticsEventTransmissionWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val collector: SavedEventSource,
    private val transmitter: EventTransmitter
) : CoroutineWorker(context, workerParameters) {

    @Throws(JSONException::class)
    override suspend fun doWork(): Result {
        val input = inputData.keyValueMap
        val hash = input["ocular_event_hash"] as? String
        val time = input["time"]
        // Every input entry except the hash is copied with its value turned into a string through
        // toString, so "time" is carried into the sent map as well.
        val data = hashMapOf<String, String>(
            *input.filterKeys { it != "ocular_event_hash" }
                .map { it.key to it.value.toString() }
                .toTypedArray()
        )

        if (!hash.isNullOrEmpty()) {
            val result = collector(hash)
            if (result !is Success) {
                Logger.error(
                    tag = "SendAnalyticsEventWorker",
                    text = "Analytics event could not be sent: could not find data for hash; hash = $hash"
                )
                return Result.failure()
            }
            // Stored fields are added after the input fields, so a stored value replaces an input
            // value under the same key.
            data.putAll(result.value)
        }

        // The early returns happen only when both "event" and "time" are present; every other case
        // falls through to the incomplete-data failure below.
        data["event"]?.also { id ->
            if (time != null) {
                val result = transmitter(data)
                return if (result is Success) {
                    Logger.info(
                        tag = "SendAnalyticsEventWorker",
                        text = "Analytics event has been transmitted: $id"
                    )
                    Result.success()
                } else {
                    Result.retry()
                }
            }
        }
        Logger.error(
            tag = "SendAnalyticsEventWorker",
            text = "Analytics event could not be sent: incomplete data; id = ${data["event"]}, time (seconds since Epoch) = $time"
        )
        return Result.failure()
    }
}
