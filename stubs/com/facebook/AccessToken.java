/*
 * Stands in for the Facebook SDK's AccessToken (com.facebook:facebook-core), which is not served.
 * Facebook sign-in is a sign-in service this machine cannot reach: no token is ever issued here
 * unless one is set, so the app sees "not signed in with Facebook".
 */
package com.facebook;

/** The token of the Facebook session on this device, if any. */
public final class AccessToken {

    private static AccessToken current;

    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    /** The signed-in session's token, or null when nobody signed in with Facebook. */
    public static AccessToken getCurrentAccessToken() {
        // Stays null until setCurrentAccessToken is called, since nothing here restores a saved
        // session as the SDK does.
        return current;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        current = accessToken;
    }

    public String getToken() {
        return token;
    }
}
