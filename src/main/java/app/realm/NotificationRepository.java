/*
 * Caches notifications in notifications.realm and writes them whole with insertOrUpdate, with no
 * merging of stored fields, so an incoming object replaces the stored row. Reads return detached
 * copies. The read-marking helpers set the flag on the objects they are given and hand them to the
 * background saves.
 */
package app.realm;

import androidx.annotation.NonNull;

import com.galroro.network.model.notifications.Notifications;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import realm.cache.BaseRealmCache;
import realm.cache.RealmConfigProvider.RealmCallback;

import java.util.ArrayList;
import java.util.List;

public class NotificationRepository extends BaseRealmCache<Notifications> {

    public NotificationRepository(String pageType) {
        super(pageType);

    }

    @Override
    public RealmConfiguration getConfiguration() {
        return createConfiguration("notifications.realm");
    }

    /**
     * Returns detached copies, or a new empty list when nothing is stored.
     */
    public List<Notifications> getNotifications() {
        // The query runs synchronously, so a zero size here means "empty".
        RealmResults<Notifications> notifications = realm.where(Notifications.class).findAll();
        if (notifications == null || notifications.size() == 0) return new ArrayList<>();
        return realm.copyFromRealm(notifications);
    }

    /**
     * The flag is set on the caller's object at once. The store changes only when the background
     * transaction commits.
     */
    public void markAsRead(final Notifications notification) {
        notification.setRead(true);
        saveNotificationAsync(notification, false);
    }

    public void markAllAsRead(final List<Notifications> notifications) {
        for (Notifications notification : notifications) {
            notification.setRead(true);
        }
        // All the flagged notifications go to one background transaction with no callback.
        saveNotificationList(notifications, false);
    }

    /**
     * Once the background transaction ends, a non-null callback receives success or the error.
     */
    public void saveNotificationAsyncWithCallback(final Notifications notification, RealmCallback callback, boolean forceUpdate) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                realm.insertOrUpdate(notification);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                if (callback != null)
                    callback.onSuccess();
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(@NonNull Throwable error) {
                if (callback != null)
                    callback.onError(error);
            }
        });
    }

    public void saveNotificationAsync(Notifications notification, boolean forceUpdate) {
        saveNotificationAsyncWithCallback(notification, null, forceUpdate);
    }

    /**
     * The whole list is written in one transaction, so on error none of it is stored.
     */
    public void saveNotificationListAsyncWithCallback(final List<Notifications> notifications, RealmCallback callback, boolean forceUpdate) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                realm.insertOrUpdate(notifications);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                if (callback != null)
                    callback.onSuccess();
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(@NonNull Throwable error) {
                if (callback != null)
                    callback.onError(error);
            }
        });
    }


    public void saveNotificationList(List<Notifications> notifications, boolean forceUpdate) {
        saveNotificationListAsyncWithCallback(notifications, null, forceUpdate);
    }
}
