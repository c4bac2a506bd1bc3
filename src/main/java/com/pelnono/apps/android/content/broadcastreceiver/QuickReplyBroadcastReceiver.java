/*
 * Turns an inline notification reply into queued background work. The conversation, notification
 * and stack IDs and the typed text are copied from the broadcast into a new intent for
 * QuickReplyService, which is then enqueued through JobIntentService. A broadcast with no
 * remote-input results or with empty reply text is dropped.
 */
package com.pelnono.apps.android.content.broadcastreceiver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.pelnono.apps.android.app.service.QuickReplyService;

import dagger.android.DaggerBroadcastReceiver;

import intents.IntentFactory;

import androidx.core.app.JobIntentService;
import androidx.core.app.RemoteInput;

/**
 * Receives notification quick reply intent, parses notification reply text and starts service
 */
public class QuickReplyBroadcastReceiver extends DaggerBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        // A missing conversation ID arrives as -1 and is forwarded unchanged; the notification and
        // stack IDs may be null and are forwarded as they are.
        long conversationId = intent.getLongExtra("ru.pepper:extra:conversation_id", -1);
        String notificationId = intent.getStringExtra("ru.pepper:extra:notification_id");
        String stackId = intent.getStringExtra("ru.pepper:extra:notification_stack_id");

        // Null when the intent carries no remote-input results, in which case nothing is enqueued.
        Bundle remoteInput = RemoteInput.getResultsFromIntent(intent);
        if (remoteInput != null) {
            CharSequence reply = remoteInput.getCharSequence("KEY_TEXT_REPLY");
            if (!TextUtils.isEmpty(reply)) {
                String message = reply.toString();
                int serviceState = QuickReplyService.ZERO;
                Intent serviceIntent = IntentFactory.create(context, QuickReplyService.class, "ru.pepper:extra:conversation_id",
                        conversationId);
                serviceIntent.putExtra("ru.pepper:extra:message", message);
                serviceIntent.putExtra("ru.pepper:extra:notification_id", notificationId);
                serviceIntent.putExtra("ru.pepper:extra:notification_stack_id", stackId);
                // JobIntentService expects every enqueueWork call for one service class to use the
                // same job ID.
                JobIntentService.enqueueWork(context, QuickReplyService.class, 13, serviceIntent);
            }
        }
    }
}
