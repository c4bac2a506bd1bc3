/*
 * Sends an HTTPS GET request and returns its status code and UTF-8 body as an HttpResponse. The
 * constructor stores the base URL and parameter map, and addHeader collects headers that execute
 * copies onto the connection, so headers must be added before execute is called. execute builds
 * the final URL through buildUrl, which appends the string from buildQueryString. It then opens
 * the connection, applies timeouts and headers, reads the body with readStream, and closes the
 * stream and disconnects in a finally block.
 */
package app.http;

import app.log.AppLogger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class HttpGetRequest {
    private final String url;
    /**
     * Read by buildQueryString on each execute; a null map throws NullPointerException at
     * entrySet.
     */
    private final Map<String, String> params;
    private final Map<String, String> headers;

    public HttpGetRequest(String url, Map<String, String> params ) {
        this.url = url;
        this.params = params;
        // Starts empty and is only filled by addHeader.
        this.headers = new HashMap<>();
    }

    /**
     * Builds a query string from the provided parameters.
     */
    private String buildQueryString(Map<String, String> params) throws UnsupportedEncodingException {
        // Keys are appended as given and only values are URL-encoded, in the map's iteration
        // order; a null value becomes an empty value, so {q="a b", x=null} yields "q=a+b&x=".
        StringBuilder sb = new StringBuilder();

        // Use an iterator to properly add "&" between parameters
        Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
        // An empty map yields "", which buildUrl reads as no parameters.
        if (!iterator.hasNext()) {
            return "";
        }

        // Append first parameter
        Map.Entry<String, String> firstEntry = iterator.next();
        sb.append(firstEntry.getKey())
          .append("=")
          .append(firstEntry.getValue() != null
                ? URLEncoder.encode(firstEntry.getValue(), "UTF-8") : "");

        // Append remaining parameters with "&"
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            sb.append("&")
              .append(entry.getKey())
              .append("=")
              .append(entry.getValue() != null
                    ? URLEncoder.encode(entry.getValue(), "UTF-8") : "");
        }

        return sb.toString();
    }

    /**
     * Constructs the final GET URL.
     */
    private String buildUrl(String baseUrl, Map<String, String> params) throws UnsupportedEncodingException {
        String queryString = buildQueryString(params);

        if (queryString.isEmpty()) {
            return baseUrl;  // No parameters to append
        }

        if (baseUrl.contains("?")) {
            // Ensure correct "&" usage when appending query params to existing URL
            return baseUrl + (baseUrl.endsWith("&") ? queryString : "&" + queryString);
        } else {
            return baseUrl + "?" + queryString;
        }
    }

    private String readStream(InputStream inputStream) throws IOException {
       // Decodes the body as UTF-8 whatever charset the server declares, reading up to 8192 chars
       // per call until end of stream.
       Reader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
       char[] buffer = new char[8192];
       StringBuilder builder = new StringBuilder();
       int numRead;

       while ((numRead = reader.read(buffer)) != -1) {
            builder.append(buffer, 0, numRead);
        }

       return builder.toString();
    }

    public HttpResponse execute() throws IOException {
      InputStream in = null;
      String resultString = null;
      // Assigned before any body is read; if a step throws, the exception propagates, so the
      // unassigned value is never returned.
      int statusCode;
      HttpsURLConnection conn = null;

      try {
          // Build the final URL correctly with query parameters
          String finalUrl = buildUrl(url, params);
          AppLogger.getLogger().info("GET Request URL: " + finalUrl);

          // establish the connection for server
          URL serverURL = new URL(finalUrl);
          // The cast needs an https URL; a plain http URL opens a connection that is not an
          // HttpsURLConnection and throws ClassCastException.
          conn = (HttpsURLConnection) serverURL.openConnection();
          // Both limits are 10 seconds; exceeding either surfaces as a SocketTimeoutException,
          // which is an IOException.
          conn.setReadTimeout(10000 /* milliseconds */);
          conn.setConnectTimeout(10000 /* milliseconds */);
          conn.setRequestMethod("GET");

          // Set headers if needed
          for (Map.Entry<String, String> entry : headers.entrySet()) {
              conn.addRequestProperty(entry.getKey(), entry.getValue());
          }

          // connect for response form server.
          conn.connect();
          statusCode = conn.getResponseCode();

          in = conn.getInputStream();
          if (in != null) {
              resultString = readStream(in);
          }

      } finally {
          // Runs on success and failure alike, closing the body stream before releasing the
          // connection.
          if (in != null) {
              in.close();
          }

          if (conn != null) {
              conn.disconnect();
          }
      }

      return new HttpResponse(statusCode, resultString);
    }

    /**
     * Returns this for chaining; adding an existing key replaces its earlier value.
     */
    public HttpGetRequest addHeader(String key, String value) {
      headers.put(key, value);
      return this;
    }
}
