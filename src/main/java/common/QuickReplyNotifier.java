/*
 * Rebuilds an Android notification from a row of android_template_notification_columns looked up
 * by its unique id. cancel first removes whatever is shown under that id. When the row exists and
 * notifications are allowed, it then creates the row's channel, builds the tap, dismissal and
 * optional reply PendingIntents, and posts the notification again under the same tag.
 * destinationIntents turns the row's destination hash into the intents the tap opens, and text and
 * number read the row's prefixed columns.
 */
package common;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.RemoteInput;

import com.pelnono.apps.android.app.activity.AndroidNotificationDispatchActivity;
import com.pelnono.apps.android.app.activity.DispatchActivity;
import com.pelnono.apps.android.content.broadcastreceiver.AndroidTemplateNotificationCanceledBroadcastReceiver;
import com.pelnono.apps.android.content.broadcastreceiver.QuickReplyBroadcastReceiver;
import com.pelnono.apps.android.presentation.MainActivity;
import com.pelnono.database.PepperDatabase;

import java.util.ArrayList;

import ji.Destination;

import push.DestinationHandler;

import ru.pepper.R;

/**
 * Puts the stored push messages on screen as Android notifications, each under its unique id as
 * tag: a tap goes through AndroidNotificationDispatchActivity to the message's destination, a dismissal through AndroidTemplateNotificationCanceledBroadcastReceiver; the
 * notification of a conversation's message takes a reply through QuickReplyBroadcastReceiver.
 */
public class QuickReplyNotifier {
    private final PepperDatabase database;
    private final DestinationHandler destinationHandler;

    public QuickReplyNotifier(PepperDatabase database, DestinationHandler destinationHandler) {
        this.database = database;
        this.destinationHandler = destinationHandler;
    }

    /**
     * Replaces the notification shown under this unique id by the stored message of that id; with
     * no stored message the notification is only cancelled.
     */
    public void cancel(Context context, String uniqueId) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        // A notification is keyed by tag and id together; every call here uses the unique id as
        // tag and 0 as id, so notify below replaces exactly what this removes.
        manager.cancel(uniqueId, 0);
        Cursor cursor = database.query(
                "SELECT * FROM android_template_notification_columns"
                        + " WHERE android_template_notification_columns_unique_id = ?",
                new Object[]{uniqueId});
        try {
            // No row, or notifications turned off for the app, ends here with the notification
            // removed; the finally block still closes the cursor.
            if (!cursor.moveToFirst() || !manager.areNotificationsEnabled()) {
                return;
            }
            String channel = text(cursor, "android_channel");
            // Channels exist from Android O on; the channel id doubles as its user-visible name,
            // and creating a channel that already exists keeps the user's settings for it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(
                        new NotificationChannel(channel, channel, NotificationManager.IMPORTANCE_DEFAULT));
            }
            String stackWith = text(cursor, "stack_with");

            // The tap: the destination's screens, the notification and its stack to mark as read.
            Intent tap = new Intent(context, AndroidNotificationDispatchActivity.class)
                    .putParcelableArrayListExtra("ru.pepper.extra:notification_destination_intent",
                            destinationIntents(context, text(cursor, "destination_hash")))
                    .putExtra("ru.pepper.extra:notification_id", uniqueId)
                    .putExtra("ru.pepper.extra:notification_stack_id", stackWith)
                    .putExtra("ru.pepper.extra:notification_user_activity_to_mark_as_read",
                            number(cursor, "user_activity_to_mark_as_read"))
                    .putExtra("ru.pepper.extra:notification_user_activity_type_id",
                            number(cursor, "user_activity_type_id"))
                    .putExtra("ru.pepper.extra:notification_keyword_alert_thread_id_to_mark_as_read",
                            number(cursor, "keyword_alert_thread_id_to_mark_as_read"));
            Intent dismissal = new Intent(context, AndroidTemplateNotificationCanceledBroadcastReceiver.class)
                    .putExtra("ru.pepper.extra:notification_id", uniqueId)
                    .putExtra("ru.pepper.extra:notification_stack_id", stackWith);
            // PendingIntents with the same target and request code count as one, whatever their
            // extras, so FLAG_UPDATE_CURRENT would overwrite another notification's extras. A code
            // taken from the unique id keeps each notification's intents apart, and the same id
            // reposted updates its own.
            int requestCode = uniqueId.hashCode();
            int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;

            // setGroup bundles notifications that share a stack_with value, and setAutoCancel
            // removes this one when it is tapped.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channel)
                    .setSmallIcon(R.drawable.ic_notification_small)
                    .setContentTitle(text(cursor, "title"))
                    .setContentText(text(cursor, "description"))
                    .setGroup(stackWith)
                    .setAutoCancel(true)
                    .setContentIntent(PendingIntent.getActivity(context, requestCode, tap, flags))
                    .setDeleteIntent(PendingIntent.getBroadcast(context, requestCode + 1, dismissal, flags));
            // A conversation id of -1 or less means the message has no conversation, so only
            // conversation messages get the reply action.
            long conversationId = number(cursor, "conversation_id");
            if (conversationId > -1) {
                Intent reply = new Intent(context, QuickReplyBroadcastReceiver.class)
                        .putExtra("ru.pepper:extra:conversation_id", conversationId)
                        .putExtra("ru.pepper:extra:notification_id", uniqueId)
                        .putExtra("ru.pepper:extra:notification_stack_id", stackWith);
                // The reply text is added to the intent, so it must stay mutable.
                PendingIntent replyIntent = PendingIntent.getBroadcast(context, requestCode + 2, reply,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
                String label = context.getString(R.string.quick_reply_action);
                // The typed text comes back in the intent's RemoteInput results under the key
                // KEY_TEXT_REPLY.
                builder.addAction(new NotificationCompat.Action.Builder(0, label, replyIntent)
                        .addRemoteInput(new RemoteInput.Builder("KEY_TEXT_REPLY").setLabel(label).build())
                        .build());
            }
            //noinspection MissingPermission
            manager.notify(uniqueId, 0, builder.build());
        } finally {
            cursor.close();
        }
    }

    /**
     * The main screen, then the destination's page when the destination has one.
     */
    private ArrayList<Intent> destinationIntents(Context context, String destinationHash) {
        // The main screen always comes first; when the hash finds no destination, or one without a
        // canonical URL, the list holds only that intent.
        ArrayList<Intent> intents = new ArrayList<>();
        intents.add(MainActivity.newIntent(context));
        Destination destination = destinationHandler.find(destinationHash);
        if (destination != null && destination.getCanonicalUrl() != null) {
            // The canonical URL is handed to DispatchActivity as the data of an ACTION_VIEW
            // intent.
            intents.add(new Intent(context, DispatchActivity.class)
                    .setAction(Intent.ACTION_VIEW)
                    .setData(Uri.parse(destination.getCanonicalUrl())));
        }
        return intents;
    }

    private static String text(Cursor cursor, String column) {
        // Every column carries the table's prefix, so text(cursor, "title") reads
        // android_template_notification_columns_title; getColumnIndexOrThrow throws
        // IllegalArgumentException when the column is absent.
        return cursor.getString(cursor.getColumnIndexOrThrow("android_template_notification_columns_" + column));
    }

    private static long number(Cursor cursor, String column) {
        return cursor.getLong(cursor.getColumnIndexOrThrow("android_template_notification_columns_" + column));
    }
}
