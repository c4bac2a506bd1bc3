/*
 * Re-registers stored reminders in the background once the device finishes booting.
 * DaggerBroadcastReceiver injects the four fields inside super.onReceive, so they can only be read
 * after that call. The work then runs on the injected scope with the default dispatcher, and
 * scheduling proceeds only if the permission check does not return a Failure.
 */
package com.pelnono.apps.android.content.broadcastreceiver

import android.content.Context
import android.content.Intent

import dagger.android.DaggerBroadcastReceiver

import dispatchers.CoroutineDispatcherProvider

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import outcome.Failure

import reminders.ReminderPermissionsChecker

import usecase.ScheduleAllStoredRemindersUseCase

/**
 * A BroadcastReceiver executed when the device boots up.
 */
class DeviceBootBroadcastReceiver : DaggerBroadcastReceiver() {

    @Inject
    lateinit var reminderPermissionsChecker: ReminderPermissionsChecker

    @Inject
    lateinit var scheduleAllStoredRemindersUseCase: ScheduleAllStoredRemindersUseCase

    @Inject
    lateinit var coroutineDispatcherProvider: CoroutineDispatcherProvider

    @Inject
    lateinit var coroutineScope: CoroutineScope

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)

        // Both the normal boot action and the locked, direct-boot action start rescheduling, and
        // any other action is ignored.
        if (intent.action == Intent.ACTION_BOOT_COMPLETED
            || intent.action == Intent.ACTION_LOCKED_BOOT_COMPLETED
        ) {
            // onReceive returns right away without waiting for this coroutine to finish.
            coroutineScope.launch(coroutineDispatcherProvider.default) {
                rescheduleRemindersOnBoot()
            }
        }
    }

    // Reschedules the stored reminders unless the permissions check fails.
    private suspend fun rescheduleRemindersOnBoot() =
        when (val permission = reminderPermissionsChecker.checkPermissions()) {
            is Failure -> Failure(permission.error)
            else -> scheduleAllStoredRemindersUseCase()
        }
}
