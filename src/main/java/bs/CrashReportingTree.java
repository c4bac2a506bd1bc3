/*
 * Carries one constant, the Log priority of breadcrumbs, and cannot be instantiated.
 */
package bs;

import android.util.Log;

/**
 * How an error handed to {@code Logger.handleError} is recorded. A breadcrumb is an error that
 * was caught and dealt with: it is kept as a warning line in the log, not reported as a crash.
 */
public final class CrashReportingTree {

    /** Log priority that a breadcrumb is written at. */
    public static final int BREADCRUMB = Log.WARN;

    /**
     * Private, because the class exists only for its constant.
     */
    private CrashReportingTree() {
    }
}
