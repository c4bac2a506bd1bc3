/*
 * Handles a tap on a notification: it takes the destination intents and IDs from the broadcast's
 * extras and passes the notification and stack IDs to their read tasks. It then starts the
 * destination activities and passes any user-activity or keyword-alert-thread ID to its task.
 * Dagger fills the four task fields during super.onReceive. Any exception is reported to Logger
 * instead of being thrown, and a broadcast with no extras does nothing.
 */
package com.pelnono.apps.android.content.broadcastreceiver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.pelnono.apps.android.presentation.MainActivity;

import tasks.NotificationReadTask;
import tasks.KeywordAlertReadTask;
import tasks.UserActivityReadTask;
import tasks.StackReadTask;

import java.util.ArrayList;

import javax.inject.Inject;

import dagger.android.DaggerBroadcastReceiver;

import logging.Logger;

public class AndroidTemplateNotificationBroadcastReceiver extends DaggerBroadcastReceiver {

    @Inject
    public NotificationReadTask notificationIdTask;
    @Inject
    public StackReadTask stackIdTask;
    @Inject
    public KeywordAlertReadTask keywordAlertThreadTask;
    @Inject
    public UserActivityReadTask userActivityTask;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Must run first, because the Dagger base receiver injects the task fields during this
        // call and they are null before it.
        super.onReceive(context, intent);
        
        try {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                ArrayList<Intent> intentList = extras.getParcelableArrayList("ru.pepper.extra:notification_destination_intent");
                // A missing or empty list is reported but not fatal: the user is sent to the main
                // activity instead, with CLEAR_TOP so that activities above an existing instance
                // of it are closed.
                if (intentList == null || intentList.size() == 0) {
                    Logger.report(new Exception("empty intents in a notification"));
                    intentList = new ArrayList<>(1);
                    Intent baseIntent = MainActivity.newIntent(context);
                    baseIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intentList.add(baseIntent);
                }

                // The list is non-empty at this point, so index 0 below always exists.
                Intent[] destinationIntents = intentList.toArray(new Intent[intentList.size()]);

                // read notification
                String notificationId = extras.getString("ru.pepper.extra:notification_id");
                if (!TextUtils.isEmpty(notificationId)) {
                    notificationIdTask.execute(notificationId);
                }

                // and stack (if any)
                String stackId = extras.getString("ru.pepper.extra:notification_stack_id");
                if (!TextUtils.isEmpty(stackId)) {
                    stackIdTask.execute(stackId);
                }

                // A receiver's context is not an activity, so the first intent needs NEW_TASK;
                // startActivities stacks the later intents above it as the back stack.
                destinationIntents[0].addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivities(destinationIntents);

                // mark related items as read if any were passed
                long userActivityToMarkAsRead = extras.getLong("ru.pepper.extra:notification_user_activity_to_mark_as_read", -1);
                // -1 is the default for a missing extra, so any ID from 0 upward is passed to the
                // task.
                if (userActivityToMarkAsRead > -1) {
                    userActivityTask.execute(userActivityToMarkAsRead);
                }

                long keywordAlertThreadIdToMarkAsRead = extras.getLong("ru.pepper.extra:notification_keyword_alert_thread_id_to_mark_as_read", -1);
                if (keywordAlertThreadIdToMarkAsRead > -1) {
                    keywordAlertThreadTask.execute(keywordAlertThreadIdToMarkAsRead);
                }
            }
        } catch (Exception e) {
            Logger.report(e);
        }
    }
}
