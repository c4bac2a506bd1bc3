/*
 * Registers the device with the server in the background, sending the Firebase messaging token
 * together with the Batch installation id and the Adjust id. It reads optional query parameters
 * and an optional screen name from the input data; the screen name, when present, becomes a JSON
 * context in MssuConfig. A single TokenSyncTask runs on the IO dispatcher with the shared
 * ApiSession. Afterwards only the task's HTTP status is checked: an HTTP error or connection
 * failure is written to CrashLog and passed to ErrorReporter. The work still ends as success in
 * that case.
 */
package com.pelnono.apps.android.backgroundjob.worker

import android.content.Context
import android.text.TextUtils
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.adjust.sdk.Adjust
import com.batch.android.Batch
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.pelnono.apps.android.api.exception.ErrorSyncableException
import com.pelnono.apps.android.api.sync.base.Syncable
import config.MssuConfig
import crash.CrashLog
import errors.ErrorUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import logging.LogTarget
import org.json.JSONObject
import reporting.ErrorReporter
import session.ApiSession
import sync.SyncTask
import tasks.TokenSyncTask
import java.util.Locale

/**
 * An [CoroutineWorker] which will process the post device request in background
 */
class PostDeviceAndPreferencesWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        val startTime = System.currentTimeMillis()

        Logger.log(
            LogTarget.DEFAULT,
            TAG,
            "PostDeviceAndPreferences.doInBackground() $startTime"
        )

        // This blocks until FirebaseMessaging supplies the current token; if that task fails,
        // Tasks.await throws and the exception ends the work.
        val token = Tasks.await(FirebaseMessaging.getInstance().token)

        val extras = inputData
        var queryParameters = extras.getString("ru.pepper.extra:query_parameters")
        if (queryParameters == null) {
            queryParameters = null
        }

        // MssuConfig stays null when no screen name was passed; otherwise it carries the name as a
        // {"screen_name": ...} JSON string.
        var mssuConfig: MssuConfig? = null
        val ocularContextScreenName = extras.getString("ru.pepper.extra:ocular_context_screen_name")
        if (ocularContextScreenName != null) {
            val ocularContext = JSONObject().apply {
                put("screen_name", ocularContextScreenName)
            }.toString()
            mssuConfig = MssuConfig(ocularContext, null)
        }

        // The Batch and Adjust SDK identifiers are sent alongside the push token, so the server
        // can link them to this device.
        val batchInstallationId = Batch.User.getInstallationID()
        val adjustId = Adjust.getAdid()
        val postDeviceSync = TokenSyncTask(applicationContext,
            true,
            null,
            null,
            token,
            adjustId,
            batchInstallationId,
            queryParameters,
            mssuConfig,
            null)

        // The code from the loop is not read after withContext returns; only
        // postDeviceSync.httpStatus decides what happens next.
        withContext(Dispatchers.IO){
            val tasks = arrayOf<SyncTask>(postDeviceSync)
            val apiSession = ApiSession.getInstance(applicationContext)
            var resultCode = 0
            // Tasks run in order until one returns a code other than 1 or 2
            for (task in tasks) {
                if (task is Syncable) {
                    task.session = apiSession
                }
                resultCode = task.execute()
                if (resultCode != 1 && resultCode != 2) {
                    break
                }
            }
            resultCode
        }

        // The status is logged to CrashLog, for example as "...postDevice operation: 500", and
        // reported as an ErrorSyncableException carrying the server's message or a generic one.
        if (ErrorUtils.isHttpErrorOrUnableToConnect(postDeviceSync.httpStatus)) {
            val errorMsg = String.format(Locale.getDefault(),
                "PostDeviceAndPreferencesWorker Error during postDevice operation: %d", postDeviceSync.httpStatus)
            CrashLog.getInstance()
                .log(errorMsg)


            // Check if error message has been sent by the service
            if (!TextUtils.isEmpty(postDeviceSync.errorMessage)) {
                // Notify error message
                ErrorReporter.report(ErrorSyncableException(postDeviceSync.errorMessage))
            } else
                ErrorReporter.report(ErrorSyncableException("Unknown error while processing postDevice service."))
        }

        // Success is returned whether or not the post worked, so WorkManager never retries this
        // job on its own; failures appear only through the log and report above.
        return Result.success()
    }

    companion object {
        private const val TAG = "PostDeviceAndPreferencesWorker"
    }
}
