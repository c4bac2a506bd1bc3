/*
 * Stands in for the Facebook SDK's LoginManager (com.facebook:facebook-login), which is not served.
 */
package com.facebook.login;

import com.facebook.AccessToken;

/** Ends the Facebook session on this device. */
public final class LoginManager {

    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void logOut() {
        // Only clears the token; the SDK's logOut also clears the current Profile.
        AccessToken.setCurrentAccessToken(null);
    }
}
