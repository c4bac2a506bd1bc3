/*
 * Base class for ApiCall callbacks: subclasses must implement onSuccess. Failures reach onError
 * unless onFailure is overridden, and then onError runs only if the override calls super.
 */
package app.network.api;

import app.network.ApiError;

/**
 * The outcome of one {@link ApiCall}. A failure goes to {@link #onFailure}, which by default hands
 * it on to {@link #onError}, so a caller overrides whichever of the two it reads.
 */
public abstract class ApiCallback<T> {

    /** The response body of a successful call. */
    public abstract void onSuccess(T model);

    /** The call failed: no connection, or an error status from the server. */
    public void onFailure(ApiError<?> error) {
        onError(error);
    }

    /** Gets the failures of callers that do not override {@link #onFailure}. */
    public void onError(ApiError<?> error) {
    }
}
