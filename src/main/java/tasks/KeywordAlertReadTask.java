/*
 * Adds a thread id, as a decimal string, to a string set kept in shared preferences.
 */
package tasks;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * Marks a thread of the keyword alerts as read: its id joins the read ones kept in the app's
 * preferences.
 */
public class KeywordAlertReadTask {
    /** Preference of the ids of the keyword-alert threads read. */
    public static final String READ_THREADS = "read_keyword_alert_threads";

    private final Context context;

    public KeywordAlertReadTask(Context context) {
        this.context = context;
    }

    public void execute(long threadId) {
        SharedPreferences preferences = context.getSharedPreferences("pepper_preferences", Context.MODE_PRIVATE);
        // The set returned by getStringSet must not be modified, so it is copied first; a missing
        // key starts from an empty set.
        Set<String> read = new HashSet<>(preferences.getStringSet(READ_THREADS, new HashSet<String>()));
        // Adding an id that is already present leaves the set unchanged.
        read.add(String.valueOf(threadId));
        // apply writes to disk in the background, but the new set is readable from the preferences
        // at once.
        preferences.edit().putStringSet(READ_THREADS, read).apply();
    }
}
