/*
 * Runs as a background job that reads the ocular context, event date and thread id from the work
 * input and passes them to VisitThreadUseCase. Success finishes the work, and failure asks
 * WorkManager to retry it later.
 */
package com.pelnono.backroundjobs.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import outcome.Failure
import outcome.Success
import tj.VisitThreadParams
import tj.VisitThreadUseCase

class PostVisitThreadWorker(
    context: Context,
    private val workerParameters: WorkerParameters,
    private val visitThreadUseCase: VisitThreadUseCase
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): ListenableWorker.Result {
        // The cast needs ocular_context in the input. An absent event_date or thread_id becomes 0
        // and is passed on unchecked.
        val visitThreadParams = VisitThreadParams(
            ocularContext = workerParameters.inputData.getString("ocular_context") as String,
            eventDate = workerParameters.inputData.getLong("event_date", 0L),
            threadId = workerParameters.inputData.getLong("thread_id", 0L)
        )

        return when (visitThreadUseCase.execute(visitThreadParams)) {
            is Success -> {
                ListenableWorker.Result.success()
            }
            is Failure -> {
                ListenableWorker.Result.retry()
            }
        }
    }

}
