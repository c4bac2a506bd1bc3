/*
 * Reports an opened notification as a background job, reading the notification id and event time
 * from the work input. When either is missing it logs an error and gives up; otherwise it sends
 * them through ReportOpenNotificationUseCase and retries if that fails.
 */
package com.pelnono.backroundjobs.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import bs.LogLevel
import logging.Logger
import outcome.Failure
import outcome.Success
import tj.NotificationOpenParams
import tj.ReportOpenNotificationUseCase

class SendPressedNotificationOcularEventWorker(
    context: Context,
    private val workerParameters: WorkerParameters,
    private val reportOpenNotificationUseCase: ReportOpenNotificationUseCase
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): ListenableWorker.Result {
        // The return inside run leaves doWork at once. Failure, unlike retry, ends the work for
        // good, since a rerun would see the same input.
        val notificationId: String = workerParameters.inputData.getString("arg:notification_id") ?: run {
            Logger.log(
                LogLevel.ERROR,
                "SendPressedNotificationOcularEventWorker",
                "missing required value for key NOTIFICATION_ID"
            )
            return ListenableWorker.Result.failure()
        }

        // 0 is the default returned when the key is absent
        val eventDateMs: Long = workerParameters.inputData.getLong("arg:event_date_ms", 0L).takeIf { it != 0L } ?: run {
            // An explicit timestamp of 0 is rejected the same way: getLong gives 0, takeIf turns
            // it into null, and the job fails.
            Logger.log(
                LogLevel.ERROR,
                "SendPressedNotificationOcularEventWorker",
                "missing required value for key EVENT_DATE_MS"
            )
            return ListenableWorker.Result.failure()
        }

        val notificationOpenParams = NotificationOpenParams(
            notificationId = notificationId,
            timeMs = eventDateMs
        )

        return when (reportOpenNotificationUseCase.execute(notificationOpenParams)) {
            is Success -> {
                ListenableWorker.Result.success()
            }
            is Failure -> {
                // A use-case failure makes WorkManager rerun the job under its backoff policy.
                ListenableWorker.Result.retry()
            }
        }
    }

}
