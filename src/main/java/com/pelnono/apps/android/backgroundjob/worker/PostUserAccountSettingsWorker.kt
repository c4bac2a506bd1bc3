/*
 * Posts one group of user account settings, named in the input data, to the server in the
 * background. doWork ends as success when no account is logged in and as failure when the group
 * name is missing or empty. Otherwise it runs a single UserAccountSettingsSync on the IO
 * dispatcher with the shared ApiSession. The sync's result code and its HTTP status together
 * choose the outcome.
 */
package com.pelnono.apps.android.backgroundjob.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.pelnono.apps.android.api.sync.base.Syncable
import com.pelnono.apps.android.tools.AccountUtils
import errors.ErrorUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import logging.LogTarget
import requests.UserAccountSettingsSync
import session.ApiSession
import sync.SyncTask

/**
 * An [CoroutineWorker] which will post the user account settings
 */
class PostUserAccountSettingsWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        val startTime = System.currentTimeMillis()
        Logger.log(
            LogTarget.DEFAULT,
            TAG,
            "PostUserAccountSettingsWorker.doInBackground() $startTime"
        )
        // A logged-out user counts as success, so the job completes without retry.
        if (!AccountUtils.isLoggedIn(applicationContext)) {
            return Result.success()
        }

        val extras = inputData
        val settingGroup = extras.getString("ru.pepper.extra:setting_group")

        // A null or empty setting group fails at once, before any network call is made.
        if (settingGroup.isNullOrEmpty()) {
            return Result.failure()
        }

        val userAccountSettingsSync = UserAccountSettingsSync(applicationContext, settingGroup)
        var resultCode = 2
        withContext(Dispatchers.IO) {
            val tasks = arrayOf<SyncTask>(userAccountSettingsSync)
            val apiSession = ApiSession.getInstance(applicationContext)
            var taskResult = 0
            // Tasks run in order until one returns a code other than 1 or 2
            for (task in tasks) {
                if (task is Syncable) {
                    task.session = apiSession
                }
                taskResult = task.execute()
                if (taskResult != 1 && taskResult != 2) {
                    break
                }
            }
            // The task's code replaces the starting value of 2 once the single task has run.
            resultCode = taskResult
        }
        // The work fails only when the status is neither an HTTP error nor a connection failure
        // and the code is not 1; for example, code 2 with a normal status fails, while code 1 or
        // an HTTP error status succeeds.
        return if (!ErrorUtils.isHttpErrorOrUnableToConnect(userAccountSettingsSync.httpStatus) && resultCode != 1)
            Result.failure()
        else
            Result.success()
    }

    companion object {
        private const val TAG = "PostUserAccountSettingsWorker"
    }
}
