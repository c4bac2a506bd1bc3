/*
 * Holds int resource ids rather than texts; the private constructor stops anyone from creating an
 * instance.
 */
package network.client;

import com.galroro.app.R;

/**
 * String resources of the messages the API clients in api/ show themselves.
 */
public final class NetworkStrings {

    /** Shown when a sign-in answer carries no access token. */
    public static final int loginError = R.string.api_error_login;

    private NetworkStrings() {
    }
}
