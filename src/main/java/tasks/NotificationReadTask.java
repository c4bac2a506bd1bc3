/*
 * Deletes one stored notification record by its unique id on a background thread.
 */
package tasks;

import store.NotificationStore;

/**
 * Marks a push notification as read: its stored record is dropped, off the caller's thread.
 */
public class NotificationReadTask {
    private final NotificationStore notificationStore;

    public NotificationReadTask(NotificationStore notificationStore) {
        this.notificationStore = notificationStore;
    }

    public void execute(String uniqueId) {
        // Shares the single thread of StackReadTask, so removals from both tasks run one at a time
        // in the order they were submitted.
        StackReadTask.BACKGROUND.execute(() -> notificationStore.remove(uniqueId));
    }
}
