package app.network.api;

import app.network.ApiError;

/**
 * How the presenters in api/ report a request to a screen. The page (or mode) and the request code
 * the screen gave are handed back unchanged, so the screen can tell which of its requests answered.
 */
public interface ResponseCallback<T> {

    /** The request returned data. */
    void onSuccess(int page, T model, int requestCode);

    /** The request failed; message is the error's text to show. */
    void onError(int page, String message, ApiError<?> error, int requestCode);

    /** The request succeeded but returned nothing to show; screens whose requests never come back empty leave it out. */
    default void onEmpty(int page, int requestCode) {
    }
}
