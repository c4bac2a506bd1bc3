/*
 * Runs configuration sync as a WorkManager coroutine job. It reads five configuration tokens from
 * the private preferences file and builds one configuration sync task from them and a new
 * configuration cache. It then attaches the shared API session and executes the task. The integer
 * the task returns decides whether WorkManager marks the work done or schedules it again.
 */
package com.pelnono.apps.android.backgroundjob.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import cache.ConfigurationCache
import com.pelnono.apps.android.api.sync.base.Syncable
import configuration.ConfigurationSyncTask
import logging.Logger
import logging.LogTarget
import session.ApiSession
import sync.SyncTask
import java.util.ArrayList

/** The worker executed to sync the configuration data through a [ConfigurationSyncTask]. */
class SyncConfigWorker(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {

    /**
     * Returns success only when the last task run reports 1 or 2, and otherwise retry().
     */
    public override suspend fun doWork(): ListenableWorker.Result {
        Logger.d(LogTarget.DEFAULT,"SyncConfigWorker","SyncConfigWorker.doWork() ${System.currentTimeMillis()}")

        val context = applicationContext
        val pepperPreferencesSharedPreferences = context.getSharedPreferences("pepper_preferences",
            Context.MODE_PRIVATE
        )

        Logger.d(LogTarget.DEFAULT,"SyncConfigWorker","handleConfigurationToken() configurationToken has changed.")
        // A token whose key was never stored comes back as null and is passed on as null.
        val smileysConfigurationToken = pepperPreferencesSharedPreferences.getString("pepper_smileys_configuration_token", null)
        val locationConfigurationToken = pepperPreferencesSharedPreferences.getString("pepper_location_configuration_token", null)
        val countryConfigurationToken = pepperPreferencesSharedPreferences.getString("pepper_country_configuration_token", null)
        val mascotcardConfigurationToken = pepperPreferencesSharedPreferences.getString("pepper_mascotcard_configuration_token", null)
        val badgeConfigurationToken = pepperPreferencesSharedPreferences.getString("pepper_badge_configuration_token", null)
        // The tokens go in a different order from the one they are read in (badge before location
        // and country). All of them are nullable strings, so swapping two arguments would still
        // compile, and the last argument is always null here.
        val configurationSyncTask: SyncTask = ConfigurationSyncTask(
            applicationContext,
            ConfigurationCache(applicationContext),
            smileysConfigurationToken,
            badgeConfigurationToken,
            locationConfigurationToken,
            countryConfigurationToken,
            mascotcardConfigurationToken,
            null
        )
        val tasks: MutableList<SyncTask> = ArrayList()
        tasks.add(configurationSyncTask)

        // Starting at 0 means an empty task list ends in retry rather than success.
        var syncResult = 0
        val apiSession = ApiSession.getInstance(applicationContext)

        // Stops at the first task that neither succeeded (1) nor updated data (2)
        for (task in tasks) {
            // Only tasks implementing Syncable receive the session, and the session is set before
            // execute is called.
            if (task is Syncable) {
                (task as Syncable).session = apiSession
            }
            syncResult = task.execute()
            if (syncResult != 1 && syncResult != 2) {
                break
            }
        }

        // For example, a task returning 0 or 3 makes WorkManager run the whole worker again later,
        // which rebuilds the task and rereads the tokens.
        return if (syncResult == 1 || syncResult == 2) ListenableWorker.Result.success() else ListenableWorker.Result.retry()
    }
}
