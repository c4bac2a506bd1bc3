/*
 * Checked exception for a missing current user; constructing one also records a Throwable to
 * Crashlytics.
 */
package app.core;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class CurrentUserMissingException extends Exception {

    public CurrentUserMissingException() {
        super("Current user is null");
        FirebaseCrashlytics.getInstance().recordException(new Throwable("Current user is null"));
    }
}
