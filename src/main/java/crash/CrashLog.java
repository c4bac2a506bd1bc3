/*
 * Eager single instance whose log forwards each message to Logger.logString under the tag "crash
 * log" and the key "line".
 */
package crash;

import logging.Logger;

/**
 * The threads app's crash log: lines that tell what happened before an error, sent with the next
 * error report (see {@code reporting.ErrorReporter}).
 */
public final class CrashLog {

    private static final CrashLog INSTANCE = new CrashLog();

    /**
     * Private, so the object getInstance returns is the only one.
     */
    private CrashLog() {
    }

    /** The crash log of the process. */
    public static CrashLog getInstance() {
        return INSTANCE;
    }

    /** Keeps a line for the next error report. */
    public void log(String message) {
        Logger.logString("crash log", "line", message);
    }
}
