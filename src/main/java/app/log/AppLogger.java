/*
 * A process-wide singleton, created eagerly with the class, so getLogger never returns null. info
 * writes each message at info level under one fixed tag.
 */
package app.log;

import android.util.Log;

/**
 * The shared logger of the app's plain HTTP helpers; messages go to the Android log.
 */
public class AppLogger {

    private static final String TAG = "AppLogger";

    private static final AppLogger instance = new AppLogger();

    private AppLogger() {
    }

    public static AppLogger getLogger() {
        return instance;
    }

    public void info(String message) {
        Log.i(TAG, message);
    }
}
