/*
 * Sends an activity configuration change to the server, built from the WorkManager input data.
 * doWork finishes quietly when no account is logged in and fails when any of the four required
 * extras is absent. Otherwise it parses the name/value string into NameValuePair entries and wraps
 * the screen name as a JSON context for MssuConfig. It then runs a single
 * ActivityConfigurationSync on the IO dispatcher with the shared ApiSession attached. The sync's
 * result code and its HTTP status together decide whether the work ends as success or failure.
 */
package com.pelnono.apps.android.backgroundjob.worker

import android.content.Context
import android.text.TextUtils
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.pelnono.apps.android.api.sync.base.Syncable
import com.pelnono.apps.android.tools.AccountUtils
import config.MssuConfig
import errors.ErrorUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import logging.LogTarget
import model.NameValuePair
import org.json.JSONObject
import requests.ActivityConfigurationSync
import session.ApiSession
import sync.SyncTask

/**
 * An [CoroutineWorker] which will process the activity configuration request in background
 */
class PostActivityConfigurationWorker(
    private val context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        val startTime = System.currentTimeMillis()
        Logger.log(
            LogTarget.DEFAULT,
            TAG,
            "PostActivityConfigurationWorker.doInBackground() $startTime"
        )
        // A logged-out user counts as success, so the work completes without being retried instead
        // of failing.
        if (!AccountUtils.isLoggedIn(context)) {
            return Result.success()
        }
        val extras = inputData
        val activityConfigurationPairs =
            extras.getString("ru.pepper.extra:names_and_values")
        // Long.MIN_VALUE marks an absent type id, since getLong returns a default rather than
        // null.
        val activityConfigurationTypeId =
            extras.getLong("ru.pepper.extra:activity_type_id", Long.MIN_VALUE)
        // getBoolean alone cannot tell a stored false from a missing key, so the key's presence is
        // checked first and absence becomes null.
        val activityConfigurationIsEnabled = if (extras.keyValueMap.containsKey("ru.pepper.extra:enabled"))
            extras.getBoolean("ru.pepper.extra:enabled", false)
        else null
        val ocularContextScreenName = extras.getString("ru.pepper.extra:ocular_context_screen_name")

        // All four extras are required; if any one is missing, the work ends as failure, which
        // WorkManager does not retry.
        if (activityConfigurationPairs.isNullOrEmpty() || activityConfigurationIsEnabled == null || activityConfigurationTypeId == Long.MIN_VALUE || ocularContextScreenName.isNullOrEmpty()) {
            Logger.log(
                LogTarget.DEFAULT,
                TAG,
                "doInBackground: extras is null or does not contain all required arguments."
            )
            return Result.failure()
        }

        // Pairs come as "name=value&name=value"; trailing empty parts are dropped
        val activityConfigurationList = if (TextUtils.isEmpty(activityConfigurationPairs)){
            null
        }
        else{
            // Each part is split on "=" and its value read with toBoolean, so only "true" in any
            // letter case yields true; for example "push=true&mail=no" gives (push, true) and
            // (mail, false).
            activityConfigurationPairs.split("&").dropLastWhile { it.isEmpty() }.map {
                val split = it.split("=").dropLastWhile { part -> part.isEmpty() }
                NameValuePair(split[0], split[1].toBoolean())
            }
        }
        // The screen name becomes a JSON object string such as {"screen_name":"home"}, which is
        // passed to MssuConfig with a null second argument.
        val ocularContext = JSONObject().apply {
            put("screen_name", ocularContextScreenName)
        }.toString()
        val mssuConfig = MssuConfig(ocularContext, null)
        val activityConfigurationSync = ActivityConfigurationSync(context, activityConfigurationTypeId, activityConfigurationIsEnabled, activityConfigurationList, mssuConfig)

        // The task's code replaces this starting value once the loop inside withContext has run.
        var resultCode = 2
        withContext(Dispatchers.IO){
            val tasks = arrayOf<SyncTask>(activityConfigurationSync)
            val apiSession = ApiSession.getInstance(context)
            var taskResult = 0
            // Tasks run in order until one returns a code other than 1 or 2
            for (task in tasks) {
                if (task is Syncable) {
                    // The shared ApiSession singleton is attached before execute, so the sync runs
                    // against it.
                    task.session = apiSession
                }
                taskResult = task.execute()
                if (taskResult != 1 && taskResult != 2) {
                    break
                }
            }
            resultCode = taskResult
        }
        // The work fails only when the status is neither an HTTP error nor a connection failure
        // and the code is not 1; for example, code 1 gives success, code 2 with a normal status
        // gives failure, and any HTTP error status gives success.
        return if (!ErrorUtils.isHttpErrorOrUnableToConnect(activityConfigurationSync.httpStatus) && resultCode != 1)
            Result.failure()
        else
            Result.success()
    }

    companion object {
        private const val TAG =  "PostActivityConfigurationWorker"
    }
}
