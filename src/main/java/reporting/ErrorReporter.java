/*
 * Passes caught errors on to Logger.report; the class holds no state and cannot be instantiated.
 */
package reporting;

import logging.Logger;

/**
 * Reports errors that the threads app caught but that should not have happened, with the lines of
 * the crash log kept since the last report.
 */
public final class ErrorReporter {

    private ErrorReporter() {
    }

    /** Reports an error; a {@link Loggable} one brings its parameters. */
    public static void report(Throwable error) {
        Logger.report(error);
    }
}
