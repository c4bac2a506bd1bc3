/*
 * Turns a share-thread broadcast into background work. It reads a thread id, a serialized context
 * string and an event time from the intent extras and checks them. It then enqueues a one-time,
 * network-bound work request for PostShareThreadWorker through the injected scheduler's
 * WorkManager.
 */
package com.pelnono.apps.android.content.broadcastreceiver

import android.content.Context
import android.content.Intent
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import com.pelnono.backroundjobs.worker.PostShareThreadWorker
import dagger.android.DaggerBroadcastReceiver
import logging.Logger
import logging.LogTarget
import scheduler.WorkScheduler
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/** The BroadcastReceiver that receives a shared thread and schedules a [PostShareThreadWorker] to post it. */
class ShareThreadBroadcastReceiver : DaggerBroadcastReceiver() {

    @Inject
    lateinit var shareThreadOcularContextScheduler: WorkScheduler

    override fun onReceive(context: Context, intent: Intent) {
        // The Dagger base receiver injects fields in this call, so it must run before the
        // scheduler is used at enqueue time, or the lateinit access throws.
        super.onReceive(context, intent)

        val bundle = intent.extras
        // Intents without extras are ignored without any log.
        bundle?.let {
            // -1 marks a missing id; 0 and above pass the check below.
            val threadId = bundle.getLong("ru.pepper:extra:thread_id", -1L)
            val ocularContextAsString = bundle.getString("ru.pepper:extra:ocular_context_as_string")
            val androidPackageId: String? = null
            // A missing event date falls back to the time the broadcast is received.
            val eventDate = bundle.getLong("ru.pepper:extra:event_date", System.currentTimeMillis())

            Logger.d(LogTarget.DEFAULT,"ShareThreadBroadcastReceiver", "onReceive() package name = $androidPackageId")
            // The context string is checked first, so an intent lacking both it and a valid id
            // only logs the missing context.
            when {
                ocularContextAsString == null -> Logger.w(LogTarget.DEFAULT,"ShareThreadBroadcastReceiver", "onReceive() no OcularContext received")
                threadId > -1 -> {
                    val constraints = Constraints.Builder().apply {
                        // Require usable network
                        setRequiredNetworkType(NetworkType.CONNECTED)
                    }.build()

                    // These keys differ from the intent extra keys, and package_id is always null
                    // because androidPackageId is a null constant.
                    val parameters = mapOf(
                        "ocular_context_as_string" to ocularContextAsString,
                        "event_date" to eventDate,
                        "thread_id" to threadId,
                        "package_id" to androidPackageId
                    )
                    val data = Data.Builder().putAll(parameters).build()

                    // Create work
                    val postShareThreadRequest = OneTimeWorkRequest
                        .Builder(PostShareThreadWorker::class.java)
                        .setConstraints(constraints)
                        .setInputData(data)
                        .setBackoffCriteria(
                            BackoffPolicy.EXPONENTIAL,
                            30,
                            TimeUnit.MINUTES
                        )
                        .build()

                    // Each broadcast enqueues a new request with no unique name, so repeated
                    // broadcasts for the same thread each create separate work. Failed runs are
                    // retried with exponential backoff starting at 30 minutes, roughly 30, 60,
                    // then 120 minutes.
                    shareThreadOcularContextScheduler.workManager.enqueue(postShareThreadRequest)
                }
                else -> Logger.w(LogTarget.DEFAULT,"ShareThreadBroadcastReceiver", "onReceive() invalid threadId = $threadId")
            }
        }
    }
}
