/*
 * Wraps a context's FirebaseAnalytics so callers can log named events through it; each getInstance
 * call builds a new wrapper.
 */
package tracking;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs the app's named events (for example an out-click to a deal) to the analytics of the
 * context's application.
 */
public final class EventLogger {

    private final FirebaseAnalytics analytics;

    private EventLogger(Context context) {
        // FirebaseAnalytics.getInstance returns the app-wide instance, so all wrappers log to the
        // same place.
        this.analytics = FirebaseAnalytics.getInstance(context);
    }

    public static EventLogger getInstance(Context context) {
        return new EventLogger(context);
    }

    /** Logs the event without parameters. */
    public void logEvent(String name) {
        analytics.logEvent(name, null);
    }
}
