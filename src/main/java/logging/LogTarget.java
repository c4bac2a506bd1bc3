package logging;

/**
 * Where a line sent through {@link Logger} is meant to go. The apps only name the default
 * target, which is the device log.
 */
public enum LogTarget {
    /** The device log (logcat). */
    DEFAULT
}
