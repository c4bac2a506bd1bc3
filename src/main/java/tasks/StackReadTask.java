/*
 * Queues a background scan that deletes every stored notification whose group equals the given
 * stack id.
 */
package tasks;

import entities.NotificationEntry;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import store.NotificationStore;

/**
 * Marks a stack of push notifications as read: every stored record stacked with the id is dropped,
 * off the caller's thread.
 */
public class StackReadTask {
    /** The thread the read tasks run on (receivers call them on the main thread). */
    static final Executor BACKGROUND = Executors.newSingleThreadExecutor();

    private final NotificationStore notificationStore;

    public StackReadTask(NotificationStore notificationStore) {
        this.notificationStore = notificationStore;
    }

    public void execute(String stackId) {
        // The scan runs later on the single background thread, so execute returns before anything
        // is removed.
        BACKGROUND.execute(() -> {
            for (NotificationEntry entry : notificationStore.getAll()) {
                // Called on stackId, so a null stackId throws on the background thread; entries
                // with a null group never match.
                if (stackId.equals(entry.group)) {
                    notificationStore.remove(entry.tag);
                }
            }
        });
    }
}
