/*
 * Sends the app's API requests through one process-wide object. request refuses early when a token
 * is required and none is stored, builds the URL from the base address and the path, and puts GET
 * parameters in the query. It then hands the rest to openConnection, which sets the headers, the
 * bearer token and any form body. request reads the reply as UTF-8 text and returns it for codes
 * below 300; higher codes become the exception built by ApiErrors. An I/O failure becomes an
 * ErrorSyncableException carrying the url, method and parameters.
 */
package session;

import android.content.Context;

import com.pelnono.apps.android.api.exception.AuthTokenRequiredSyncableException;
import com.pelnono.apps.android.api.exception.ErrorSyncableException;
import com.pelnono.apps.android.api.exception.SyncableException;
import com.pelnono.network.rest.ApiErrors;
import com.pelnono.network.rest.RestClient;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import http.HttpHeaders;
import params.ParameterMap;

/**
 * The threads app's HTTP session for its sync tasks (Syncable.doSync): it opens connections to the
 * API with the logged-in user's token and turns error replies into the exceptions that Syncable
 * maps to statuses. There is one per process.
 */
public class ApiSession {

    /**
     * Created on the first getInstance call and kept for the life of the process; only the
     * synchronized getInstance writes it.
     */
    private static ApiSession instance;

    private Context context;

    /**
     * Shared by the users of the session to build URLs: reset it before each use.
     */
    public final StringBuilder urlBuilder = new StringBuilder();

    private ApiSession(Context context) {
        this.context = context;
    }

    /**
     * The session of the process. The context is taken again on each call, so a new Application
     * (as in tests) is not served with the preferences of an old one.
     */
    public static synchronized ApiSession getInstance(Context context) {
        // getApplicationContext can return null for some contexts, as in unit tests, and then the
        // given context is kept; a static field holding the application context does not keep an
        // Activity alive.
        Context applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null) {
            instance = new ApiSession(applicationContext);
        }
        // Overwritten on every call, so the stored-token lookups in request and openConnection use
        // the most recent caller's application.
        instance.context = applicationContext;
        return instance;
    }

    public static ApiSession from(Context context) {
        return getInstance(context);
    }

    public static ApiSession get(Context context) {
        return getInstance(context);
    }

    /**
     * The address of the API, from the app's one setting.
     */
    public String getBaseUrl() {
        // request joins this to the path by plain concatenation and adds no slash between them.
        return RestClient.getBaseUrl();
    }

    /**
     * Opens a connection to a URL. The given headers are set, then the access token (when one is
     * given or stored) as "Authorization: Bearer"; for a method other than GET the parameters are
     * sent as a form body. The reply is not read here.
     */
    public HttpURLConnection openConnection(URL url, String method, HttpHeaders.Header[] headers,
                                            ParameterMap parameters, String accessToken) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod(method);
        // Both are in milliseconds, so 15 s to connect and 30 s between reads; a timeout surfaces
        // as SocketTimeoutException, which is an IOException.
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        if (headers != null) {
            for (HttpHeaders.Header header : headers) {
                connection.setRequestProperty(header.name, header.value);
            }
        }
        // A given token wins over the stored one; request always passes null, so it sends the
        // stored token even when needsToken is false.
        String token = accessToken != null ? accessToken : RestClient.accessToken(context);
        if (token != null) {
            // Set after the caller's headers, so it replaces an Authorization header among them;
            // the Content-Type below does the same.
            connection.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (parameters != null && !"GET".equals(method)) {
            byte[] body = encode(parameters).getBytes(StandardCharsets.UTF_8);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
            // Every header must be set before this, since getOutputStream connects and a later
            // setRequestProperty then throws.
            OutputStream out = connection.getOutputStream();
            out.write(body);
            out.close();
        }
        return connection;
    }

    /**
     * Sends a request to a path of the API ("threads/101/votes") and returns the body of its 2xx
     * reply. GET parameters go in the query.
     *
     * @throws AuthTokenRequiredSyncableException the request needs a logged-in user and none is
     * @throws com.pelnono.apps.android.api.exception.HttpStatusCodeSyncableException the reply is
     *                                            an error, with its code, message and refused fields
     * @throws ErrorSyncableException             no reply could be read; the cause says why
     */
    public String request(String method, String path, ParameterMap parameters, boolean needsToken) throws SyncableException {
        if (needsToken && RestClient.accessToken(context) == null) {
            throw new AuthTokenRequiredSyncableException();
        }
        String url = getBaseUrl() + path;
        // Example: GET with q="a b" on path "search" gives the base followed by "search?q=a+b";
        // other methods keep the URL bare and send the same encoding as the body.
        if (parameters != null && "GET".equals(method) && !parameters.keySet().isEmpty()) {
            url += "?" + encode(parameters);
        }
        HttpURLConnection connection = null;
        try {
            connection = openConnection(new URL(url), method, null, parameters, null);
            int status = connection.getResponseCode();
            // Error replies come on the error stream, which can be null when the reply has no
            // body; body then stays null.
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String body = in == null ? null : read(in);
            // A 3xx code is read from the normal stream but still counts as a failure.
            if (status >= 300) {
                throw ApiErrors.exceptionFor(status, body, connection.getContentType());
            }
            return body;
        } catch (IOException exception) {
            ErrorSyncableException error = new ErrorSyncableException(exception);
            error.url = url;
            error.method = method;
            error.parameters = parameters;
            throw error;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * One name=value pair per value, joined by '&' and URL-encoded as UTF-8: tag with x and y,
     * then q with "a b", gives "tag=x&tag=y&q=a+b"; an empty map gives "".
     */
    private static String encode(ParameterMap parameters) {
        StringBuilder builder = new StringBuilder();
        try {
            for (String name : parameters.keySet()) {
                for (String value : parameters.valuesOf(name)) {
                    if (builder.length() > 0) {
                        builder.append('&');
                    }
                    builder.append(URLEncoder.encode(name, "UTF-8")).append('=').append(URLEncoder.encode(value, "UTF-8"));
                }
            }
        } catch (UnsupportedEncodingException exception) {
            throw new IllegalStateException(exception);
        }
        return builder.toString();
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read;
        // Bytes are collected whole and decoded once at the end, so a UTF-8 character split across
        // two 4096-byte reads stays intact.
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        in.close();
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
