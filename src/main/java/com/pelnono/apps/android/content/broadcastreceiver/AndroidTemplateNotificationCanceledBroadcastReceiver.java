/*
 * Passes a dismissed notification's ID and stack ID to their read tasks, reading the same extras
 * keys as the tap receiver but starting no activity; it does nothing when the extras are missing
 * or both IDs are empty.
 */
package com.pelnono.apps.android.content.broadcastreceiver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import tasks.NotificationReadTask;
import tasks.StackReadTask;

import javax.inject.Inject;

import dagger.android.DaggerBroadcastReceiver;

/**
 * Broadcast receiver that is fired when the user removes notification
 * from status bar. In that case we should read notification/stack if any.
 */
public class AndroidTemplateNotificationCanceledBroadcastReceiver extends DaggerBroadcastReceiver {

    @Inject
    public NotificationReadTask notificationIdTask;
    @Inject
    public StackReadTask stackIdTask;

    @Override
    public void onReceive(Context c, Intent i) {
        // Must come first, because the Dagger base receiver injects both task fields during this
        // call.
        super.onReceive(c, i);
        Bundle extras = i.getExtras();

        if (extras != null) {
            // read
            String notificationId = extras.getString("ru.pepper.extra:notification_id");
            // TextUtils.isEmpty treats null and "" alike, so an absent ID skips its task.
            if (!TextUtils.isEmpty(notificationId)) {
                notificationIdTask.execute(notificationId);
            }

            String stackId = extras.getString("ru.pepper.extra:notification_stack_id");
            if (!TextUtils.isEmpty(stackId)) {
                stackIdTask.execute(stackId);
            }
        }
    }
}
