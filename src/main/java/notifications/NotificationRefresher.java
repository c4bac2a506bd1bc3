/*
 * Goes through every stored notification entry and passes its tag, with the given context, to the
 * push notifier's cancel.
 */
package notifications;

import android.content.Context;

import com.pelnono.apps.android.app.PepperApplication;

import entities.NotificationEntry;

/**
 * Shows again every stored push message, each in place of the notification under its unique id.
 */
public final class NotificationRefresher {

    private NotificationRefresher() {
    }

    public static void refresh(Context context) {
        for (NotificationEntry entry : PepperApplication.database.notificationStore().getAll()) {
            PepperApplication.appComponent.pushNotifier().cancel(context, entry.tag);
        }
    }
}
