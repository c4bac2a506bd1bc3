/*
 * Handles a reminder alarm broadcast by launching a ReminderAlarmTask on the background dispatcher
 * pool in the injected coroutine scope. The task gets the intent, this receiver and the context.
 * onReceive returns without waiting for the task to finish.
 */
package com.pelnono.apps.android.reminder;

import android.content.Context;
import android.content.Intent;

import dispatchers.CoroutineDispatcherProvider;

import notifications.NotificationHelper;

import reminders.ReminderService;

import launching.CoroutineLauncher;

import dagger.android.DaggerBroadcastReceiver;

import coroutines.DispatcherPool;
import kotlinx.coroutines.CoroutineScope;

import alarmtasks.ReminderAlarmTask;

public final class ReminderAlarmBroadcastReceiver extends DaggerBroadcastReceiver {
    public NotificationHelper notificationHelper;
    public CoroutineDispatcherProvider dispatcherProvider;
    public CoroutineScope coroutineScope;
    public ReminderService alarmScheduler;
    public ReminderService threadReminderRepository;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The Dagger base class fills the public fields here, so this call has to come before
        // coroutineScope is used.
        super.onReceive(context, intent);
        CoroutineLauncher.launch(coroutineScope, DispatcherPool.background, 0,
                new ReminderAlarmTask(intent, this, context, null), 2);
    }
}
