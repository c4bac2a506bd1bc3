/*
 * Thin wrapper that forwards the user id to FirebaseCrashlytics.
 */
package crash;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * The crash reports of the threads app, sent through Firebase Crashlytics.
 */
public class CrashReporting {

    private final FirebaseCrashlytics crashlytics;

    private CrashReporting(FirebaseCrashlytics crashlytics) {
        this.crashlytics = crashlytics;
    }

    /** Throws while Firebase is not set up; callers log that and go on. */
    public static CrashReporting getInstance() {
        // Builds a new wrapper on every call; all of them share the one Crashlytics instance it
        // returns.
        return new CrashReporting(FirebaseCrashlytics.getInstance());
    }

    /** Names the device the next reports come from. */
    public void setUserId(String userId) {
        crashlytics.setUserId(userId);
    }
}
