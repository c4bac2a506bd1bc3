/*
 * Handles two Firebase Cloud Messaging callbacks: storing each new registration token, and turning
 * data messages into notifications. onMessageReceived reads the message, title and url from the
 * data map, picks the tap intent, derives one id from the content, ensures the channel exists and
 * posts only if notifications are enabled. That id serves as both the notification id and the
 * PendingIntent request code.
 */
package com.galroro.app.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.core.AppPreferences;

import com.galroro.app.R;
import com.galroro.app.deeplink.DeepLinkDispatchActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/**
 * Receives the deals app's push messages through Firebase Cloud Messaging. Screens start it after
 * a sign-in or a token migration so that push runs for the new session. A message carries what the
 * in-app notification list shows: its "message", optionally a "title", and the "url" it opens.
 * Each message shows as a notification whose tap opens the url through the deep-link dispatcher;
 * one without a url opens the app. A new registration token is kept in the preferences, where the
 * crash reports read it.
 */
public class DDMessagingService extends FirebaseMessagingService {

    /** The channel every pushed notification shows in. */
    static final String CHANNEL_ID = "deals_push";

    @Override
    public void onNewToken(String token) {
        // A new token replaces the stored one each time the platform issues it.
        new AppPreferences(this).setGcmRegId(token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        String message = data.get("message");
        // A message with nothing to show (a data-only push) shows no notification.
        if (message == null) {
            return;
        }
        // Without a title key, the app name is used as the title.
        String title = data.containsKey("title") ? data.get("title") : getString(R.string.app_name);
        String url = data.get("url");

        // The launch intent can be null; the notification is then posted without a tap action.
        Intent open = url != null
                ? new Intent(this, DeepLinkDispatchActivity.class).setData(Uri.parse(url))
                : getPackageManager().getLaunchIntentForPackage(getPackageName());
        // Each message gets its own id, so a later push does not replace an unread one.
        int id = (title + message + url).hashCode();

        NotificationManagerCompat manager = NotificationManagerCompat.from(this);
        // Channels exist only from Android O; creating one that already exists does not make a
        // second channel, so doing this on every message is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.push_channel_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification_small)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true);
        // Only built when there is an intent to open; without one, tapping the notification only
        // dismisses it (auto-cancel).
        if (open != null) {
            // Using the id as request code keeps pending intents for different links apart;
            // FLAG_UPDATE_CURRENT refreshes a matching one's data, and FLAG_IMMUTABLE is needed on
            // newer Android versions.
            builder.setContentIntent(PendingIntent.getActivity(this, id, open,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        }
        // When the user has turned notifications off, the notification is built but never posted.
        if (manager.areNotificationsEnabled()) {
            manager.notify(id, builder.build());
        }
    }
}
