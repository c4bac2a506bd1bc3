package app.crash;

import app.core.AppPreferences;

import com.galroro.app.DDApplication;
import com.google.firebase.crashlytics.a_2;

public class ErrorReporter {

    public static void reportException(Throwable t) {

        AppPreferences sessionManager = DDApplication.getInstance().getSessionManager();
        // The version is a fixed literal here and is not read from the build.
        a_2.a().c("App Version : 70031");
        a_2.a().c("loggedIn : " + sessionManager.isLoggedIn());
        a_2.a().c("login mode : " + sessionManager.getLoginMode());
        // Tokens are only reported as present or null, never their values.
        a_2.a().c("Access Token : " + (sessionManager.getDdAccessToken() != null ? "[redacted]" : null));
        a_2.a().c("GCM Token : " + (sessionManager.getGcmRegId() != null ? "[redacted]" : null));
        a_2.a().c("Chat FPDUser Id : " + sessionManager.getChatUserId());
        a_2.a().c("User Id : " + sessionManager.getUserId());
        a_2.a().c("User Name : " + sessionManager.getUserName());
        a_2.a().e(sessionManager.getUserId());

        // A null throwable is replaced with a placeholder, so d is always called with a non-null
        // value.
        if (t != null)
            a_2.a().d(t);
        else
            a_2.a().d(new Throwable("ExceptionNotFound"));

    }

    public static void reportResponse(Throwable t, String response) {
        // The response line is added before reportException adds the session lines.
        a_2.a().c("D/TAG: Response : " + response);

        reportException(t);
    }

}
