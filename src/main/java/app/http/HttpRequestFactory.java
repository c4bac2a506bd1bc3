package app.http;

import java.util.Map;

/**
 * Factory for creating HttpGetRequest instances.
 */
public class HttpRequestFactory {
    /**
     * Has no state; each create call returns an independent request.
     */
    public HttpRequestFactory() {
    }

    /**
     * Creates a new HttpGetRequest instance.
     *
     * @param url    The URL for the request.
     * @param params The parameters for the GET request.
     * @return A new HttpGetRequest instance.
     */
    public HttpGetRequest create(String url, Map<String, String> params) {
        // The params map is passed on as is, so later changes to it reach the request.
        return new HttpGetRequest(url, params);
    }
}
