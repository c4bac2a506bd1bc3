/*
 * Runs the saved analytics event batch sender as background work. A Success whose value is false
 * finishes the work; a true value or any Failure asks WorkManager to retry later.
 */
package com.pelnono.analytics.backgroundjob

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import eventbatch.EventBatchSender
import outcome.Failure
import outcome.Success

/**
 * A [CoroutineWorker] that sends the saved batch of analytics events.
 */
class AnalyticsEventTransmissionWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val sendSavedEventBatch: EventBatchSender
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        val result = sendSavedEventBatch(Unit)

        return when (result) {
            is Success -> {
                if (result.value) {
                    Result.retry()
                } else {
                    Result.success()
                }
            }
            is Failure -> Result.retry()
        }
    }
}
