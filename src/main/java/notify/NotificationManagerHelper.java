/*
 * Looks up the system NotificationManager once, in the constructor, and exposes it as a final
 * field.
 */
package notify;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Gives access to the system's notification manager.
 */
public class NotificationManagerHelper {

    public final NotificationManager notificationManager;

    public NotificationManagerHelper(Context context) {
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
