/*
 * Picks the callback from the extras alone, a "token" extra to onNewToken and any other extras to
 * onMessageReceived, where Firebase goes by the intent's action and message type; so
 * onDeletedMessages is never called here.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for Firebase Cloud Messaging's service base (not served here). A push arrives as an
 * intent started on the service: a "token" extra is a new registration token, any other extras are
 * the message's data. Each is handled in turn on a background thread, as Firebase does. The members
 * keep the names the app's subclass overrides.
 */
public abstract class FirebaseMessagingService extends Service {

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /** Extra of an intent that carries a new registration token. */
    public static final String EXTRA_TOKEN = "token";

    /** Called when messages were deleted on the server before they could be delivered. */
    public void onDeletedMessages() {
    }

    /** Called with a new registration token. */
    public void onNewToken(String token) {
    }

    /** Called with each received message. */
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle extras = intent == null ? null : intent.getExtras();
        executor.execute(() -> {
            if (extras != null && extras.containsKey(EXTRA_TOKEN)) {
                onNewToken(extras.getString(EXTRA_TOKEN));
            } else if (extras != null) {
                onMessageReceived(new RemoteMessage(extras));
            }
            stopSelf(startId);
        });
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
