/*
 * WorkManager job that runs PostDeviceUseCase once with argument 0. It maps Success to success and
 * Failure to failure, and it logs any exception at error level with the worker's tag before
 * failing. No outcome leads to a retry.
 */
package com.pelnono.backroundjobs.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import device.PostDeviceUseCase
import kotlinx.coroutines.coroutineScope
import bs.LogLevel
import logging.Logger
import outcome.Failure
import outcome.Success

class PostDeviceWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val postDeviceUseCase: PostDeviceUseCase
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        return coroutineScope {

            try {
                when (postDeviceUseCase.execute(0)) {
                    is Success -> Result.success()
                    is Failure -> Result.failure()
                }

            } catch (e: Exception) {
                // The exception is logged with the tag "PostDeviceWorker" so the failure still
                // shows even though the job just reports failure.
                Logger.log(
                    LogLevel.ERROR,
                    "PostDeviceWorker",
                    e
                )
                Result.failure()
            }
        }
    }
}
