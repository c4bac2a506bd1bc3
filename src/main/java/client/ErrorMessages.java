/*
 * Maps each kind of API failure to a string resource id, kept as constants in a class that is
 * never instantiated.
 */
package client;

import com.galroro.app.R;

/**
 * The string resources of the messages app.network.ApiError shows for each kind of failure.
 */
public final class ErrorMessages {

    /**
     * Each value is a resource id, not text; it is resolved with a Context, e.g.
     * getString(ErrorMessages.timeout).
     */
    public static final int genericError = R.string.api_error_generic;
    public static final int forbidden = R.string.api_error_forbidden;
    public static final int networkError = R.string.api_error_network;
    public static final int validationError = R.string.api_error_validation;
    public static final int gone = R.string.api_error_gone;
    public static final int canceled = R.string.api_error_canceled;
    public static final int upgradeRequired = R.string.api_error_upgrade_required;
    public static final int serverError = R.string.api_error_server;
    public static final int timeout = R.string.api_error_timeout;

    private ErrorMessages() {
    }
}
