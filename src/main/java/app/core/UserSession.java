package app.core;

import api.UserApi;
import app.login2.UiUtils;
import android.app.Dialog;
import com.galroro.app.DDApplication;
import com.galroro.network.model.user.details.DDUser;

/**
 * Singleton class to maintain the current logged in user's state. This is available throughout the
 * lifecycle of the app. Logged in user's details are cached in the disk as well,
 * through {@link AppPreferences}
 */
public class UserSession {

    /**
     * Created lazily by getUser() and setUser(), and cleared by getUser() when no user can be
     * loaded.
     */
    private static volatile UserSession instance = null;

    private DDUser user = null;

    /**
     * Sets up the user session by fetching user details from {@link AppPreferences}.
     */
    private UserSession() {
        AppPreferences appPref = DDApplication.getInstance().getSessionManager();

        // Logged-out state leaves user null, so the next getUser() throws.
        if (appPref.isLoggedOut()) {
            return;
        }

        // Read from AppPreferences, and initialize here.
        DDUser user = appPref.getCurrentUser();
        if (user != null) {
            this.user = user;
            return;
        }
        // A stored user id with no cached user triggers a server fetch of the current user.
        if (appPref.getUserIdValue() != 0) {
            // A progress dialog is shown while the fetch runs. The fetch blocks this constructor,
            // and so any caller holding the class lock.
            Dialog dialog = UiUtils.showProgressDialog(DDApplication.getInstance().getApplicationContext());
            UserApi userApi = new UserApi();
            DDUser userDetail = userApi.fetchCurrentUser();
            UiUtils.dismissProgressDialog(DDApplication.getInstance().getApplicationContext(), dialog);
            // A failed fetch leaves user null, and getUser() then resets the session and throws.
            if (userDetail != null) {
                appPref.setCurrentUser(userDetail);
                this.user = userDetail;
            }
        }
    }

    /**
     * Returns the user object, if user is logged-in.
     * @throws CurrentUserMissingException if no user is available; the session is reset in that case.
     */
    public synchronized static DDUser getUser() throws CurrentUserMissingException {
        // Every call after a reset builds a new session, so disk and network are consulted again.
        if (instance == null) {
            instance = new UserSession();
        }
        if (instance.user == null) {
            // Resetting instance, as app state was reset, and logged in user not available.
            // User needs to be logged in for these scenarios.
            instance = null;
            throw new CurrentUserMissingException();
        }
        return instance.user;
    }

    public static synchronized boolean isLoggedIn() {
        // Reads only the stored login flag; it does not check that a user object is available.
        return (DDApplication.getInstance().getSessionManager().isLoggedIn());
    }

    /**
     * Clears the stored current user from {@link AppPreferences}
     */
    public synchronized static void logout(){
        // The stored user is cleared, and the in-memory instance is dropped so it is rebuilt.
        DDApplication.getInstance().getSessionManager().clearCurrentUser();
        instance = null;
    }

    /**
     * Updates the current user's details. Saves the copy in {@link AppPreferences},
     * and also updates in the memory.
     */
    public synchronized static void setUser(DDUser user) {
        AppPreferences appPref = DDApplication.getInstance().getSessionManager();
        // The user is written to disk first, so a newly created instance can read it back in its
        // constructor.
        appPref.setCurrentUser(user);
        appPref = DDApplication.getInstance().getSessionManager();
        if (instance==null) {
            // trigger the instance creation process by calling the constructor, which in-turn
            // reads the user detail from AppPreferences
            instance = new UserSession();
        }
        // Memory holds the value read back from disk, not the object passed in.
        instance.user = appPref.getCurrentUser();
    }
}
