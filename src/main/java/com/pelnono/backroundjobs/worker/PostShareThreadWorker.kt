/*
 * WorkManager job that builds ShareThreadParams from its input data and runs ShareThreadUseCase. A
 * Success outcome completes the job, and any other outcome asks WorkManager to retry later under
 * its backoff policy.
 */
package com.pelnono.backroundjobs.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import domain.ShareThreadParams
import domain.ShareThreadUseCase
import outcome.Success

class PostShareThreadWorker(
    context: Context,
    private val workerParameters: WorkerParameters,
    private val shareThreadUseCase: ShareThreadUseCase
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        // The input must contain "ocular_context_as_string", because casting a missing value to
        // String throws. The two longs default to 0 when absent, and package_id may be null.
        val shareThreadParams =
            ShareThreadParams(
                workerParameters.inputData.getString("ocular_context_as_string") as String,
                workerParameters.inputData.getLong("event_date", 0L),
                workerParameters.inputData.getLong("thread_id", 0L),
                workerParameters.inputData.getString("package_id")
            )

        // Any non-Success outcome returns retry, so a failing share is attempted again.
        return when (shareThreadUseCase.execute(shareThreadParams)) {
            is Success -> Result.success()
            else -> Result.retry()
        }
    }
}
