/*
 * Sends a throwable to Firebase Crashlytics along with session state read from the application's
 * preferences: login status and mode, whether tokens exist, and user identifiers. The two-argument
 * overload logs a response string first and then delegates to the single-argument one, so the
 * response line comes before the session lines in the log.
 */
package app.crash;

import app.core.AppPreferences;

import com.galroro.app.DDApplication;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class ErrorReporter {

    public static void report(Throwable t) {

        AppPreferences sessionManager = DDApplication.getInstance().getSessionManager();
        FirebaseCrashlytics.getInstance().log("App Version : 70031");
        FirebaseCrashlytics.getInstance().log("loggedIn : " + sessionManager.isLoggedIn());
        FirebaseCrashlytics.getInstance().log("login mode : " + sessionManager.getLoginMode());
        // Tokens are only reported as present or null, never their values.
        FirebaseCrashlytics.getInstance().log("Access Token : " + (sessionManager.getDdAccessToken() != null ? "[redacted]" : null));
        FirebaseCrashlytics.getInstance().log("GCM Token : " + (sessionManager.getGcmRegId() != null ? "[redacted]" : null));
        FirebaseCrashlytics.getInstance().log("Chat FPDUser Id : " + sessionManager.getChatUserId());
        FirebaseCrashlytics.getInstance().log("User Id : " + sessionManager.getUserId());
        FirebaseCrashlytics.getInstance().log("User Name : " + sessionManager.getUserName());
        // Tags the report with the same user id that was logged just above.
        FirebaseCrashlytics.getInstance().setUserId(sessionManager.getUserId());

        // A null throwable still records an entry, using a placeholder Throwable with the message
        // ExceptionNotFound.
        if (t != null)
            FirebaseCrashlytics.getInstance().recordException(t);
        else
            FirebaseCrashlytics.getInstance().recordException(new Throwable("ExceptionNotFound"));

    }

    public static void report(Throwable t, String response) {
        FirebaseCrashlytics.getInstance().log("D/TAG: Response : " + response);

        report(t);
    }

}
