/*
 * Maps three log levels to android.util.Log priorities.
 */
package bs;

import android.util.Log;

/**
 * Level of a line given to {@code Logger.log(LogLevel, String, ...)}, with the
 * {@link android.util.Log} priority it is written at.
 */
public enum LogLevel {
    DEBUG(Log.DEBUG),
    WARNING(Log.WARN),
    /**
     * WARN below is a static alias, not a constant, so values() has three entries and
     * valueOf("WARN") throws IllegalArgumentException.
     */
    ERROR(Log.ERROR);

    /** Some callers name the warning level WARN; it is the same level as WARNING. */
    public static final LogLevel WARN = WARNING;

    /** The android.util.Log priority of this level. */
    public final int priority;

    LogLevel(int priority) {
        this.priority = priority;
    }
}
