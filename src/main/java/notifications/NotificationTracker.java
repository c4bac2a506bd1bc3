/*
 * Queues one SendPressedNotificationOcularEventWorker run for each opened notification, passing
 * the id and the event time as input data.
 */
package notifications;

import android.content.Context;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.pelnono.backroundjobs.worker.SendPressedNotificationOcularEventWorker;

/**
 * Tells the API that a notification was opened, through SendPressedNotificationOcularEventWorker.
 */
public class NotificationTracker {
    private final Context context;

    public NotificationTracker(Context context) {
        this.context = context;
    }

    public void trackOpened(String notificationId, long eventDateMs) {
        // The keys must match the ones the worker reads; eventDateMs is a time in milliseconds.
        Data input = new Data.Builder()
                .putString("arg:notification_id", notificationId)
                .putLong("arg:event_date_ms", eventDateMs)
                .build();
        // No constraints are set, so WorkManager runs the work as soon as it can, and the work is
        // kept across app restarts.
        WorkManager.getInstance(context).enqueue(
                new OneTimeWorkRequest.Builder(SendPressedNotificationOcularEventWorker.class).setInputData(input).build());
    }
}
