/*
 * Maps a worker's class name to a constructor call that supplies the use case or data sources that
 * worker needs. These are built fresh from the application context for each worker. Names are
 * taken from the class objects, so renaming a worker keeps its entry matching. Only the analytics
 * transmission worker uses the DAO given at construction. The notification-cancel worker and the
 * deprecated analytics worker read the main database through PepperApplication's static field,
 * which must be set by the time WorkManager asks.
 */
package com.pelnono.backroundjobs.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.pelnono.analytics.backgroundjob.AnalyticsEventTransmissionWorker
import com.pelnono.analyticscommontools.analytics.deprecated.DeprecatedAnalyticsEventTransmissionWorker
import com.pelnono.apps.android.app.PepperApplication
import dao.AnalyticsEventDao
import device.PostDeviceUseCase
import domain.NotificationPayloadRepository
import domain.ShareThreadUseCase
import eventbatch.EventBatchSender
import eventtransmission.EventTransmitter
import eventtransmission.SavedEventSource
import push.StoredAndroidNotifications
import push.SystemAndroidNotifications
import tj.ReportOpenNotificationUseCase
import tj.VisitThreadUseCase

/**
 * Builds the workers that take use cases in their constructors; for any other worker it gives
 * null, so WorkManager builds that one itself. The app's WorkManager configuration names it,
 * with the DAO of its analytics database.
 */
class BackgroundWorkerFactory(private val analyticsEventDao: AnalyticsEventDao) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? = when (workerClassName) {
        // Every branch builds new dependencies per worker, so nothing is shared between runs
        // except the DAO.
        PostVisitThreadWorker::class.java.name ->
            PostVisitThreadWorker(appContext, workerParameters, VisitThreadUseCase(appContext))
        PostShareThreadWorker::class.java.name ->
            PostShareThreadWorker(appContext, workerParameters, ShareThreadUseCase(appContext))
        PostDeviceWorker::class.java.name ->
            PostDeviceWorker(appContext, workerParameters, PostDeviceUseCase(appContext))
        SendPressedNotificationOcularEventWorker::class.java.name ->
            SendPressedNotificationOcularEventWorker(appContext, workerParameters, ReportOpenNotificationUseCase(appContext))
        // The DAO passed to the factory is shared by every transmission worker it builds.
        AnalyticsEventTransmissionWorker::class.java.name ->
            AnalyticsEventTransmissionWorker(appContext, workerParameters, EventBatchSender(appContext, analyticsEventDao))
        // These two read the app database.
        CancelAndroidNotificationWorker::class.java.name ->
            CancelAndroidNotificationWorker(
                appContext, workerParameters, StoredAndroidNotifications(PepperApplication.database),
                NotificationPayloadRepository(PepperApplication.database), SystemAndroidNotifications(appContext)
            )
        // Saved events come from the main database and go to an EventTransmitter built for this
        // run.
        DeprecatedAnalyticsEventTransmissionWorker::class.java.name ->
            DeprecatedAnalyticsEventTransmissionWorker(
                appContext, workerParameters, SavedEventSource(PepperApplication.database), EventTransmitter(appContext)
            )
        else -> null
    }
}
