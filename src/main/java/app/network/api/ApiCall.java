package app.network.api;

/**
 * A request declared in api.ApiService. {@link app.network.CallAdapterFactory} makes one from each
 * Retrofit call, so its callback runs on the factory's executor and gets either the body or an
 * {@link app.network.ApiError}.
 */
public interface ApiCall<T> extends Cloneable {

    /** Sends the request in the background; the outcome goes to the callback. */
    void enqueue(ApiCallback<T> callback);

    /** A new call for the same request, which can be sent again. */
    ApiCall<T> clone();
}
