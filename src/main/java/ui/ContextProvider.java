/*
 * Keeps one process-wide application context in a static field that init fills once at startup.
 */
package ui;

import android.content.Context;

/**
 * Holds the application context for code that has no context of its own. Set once by the
 * Application at startup.
 */
public final class ContextProvider {

    /**
     * Volatile, so a value written by init on one thread is seen by every other thread.
     */
    private static volatile Context appContext;

    private ContextProvider() {
    }

    /**
     * Only the application context is kept, so no activity is leaked through this holder.
     */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }
}
