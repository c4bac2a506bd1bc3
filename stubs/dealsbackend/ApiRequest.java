/*
 * Part of the stand-in for the deals app's backend (see DealsBackend): one parsed HTTP request of
 * the app and the way to answer it.
 */
package dealsbackend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Method, path, query and form parameters of a request, and the user its bearer token belongs to.
 * The path is taken without its leading slash and without a leading "v4/" segment, because the app
 * names some paths from the host root ("/v4/posts/{id}") and others relative to its base URL.
 */
final class ApiRequest {

    private static final Gson GSON = new Gson();

    final String method;
    final String path;
    final String[] segments;
    /** Query and form parameters; a repeated name keeps every value in order. */
    final Map<String, List<String>> params = new LinkedHashMap<>();
    /** The signed-in user, or null when the request carries no valid access token. */
    final Integer userId;
    /** The raw bearer token, or null when the request sent none. */
    final String token;

    private final HttpExchange exchange;
    private boolean answered;

    ApiRequest(HttpExchange exchange, DataStore store) throws IOException {
        this.exchange = exchange;
        this.method = exchange.getRequestMethod().toUpperCase();
        String p = exchange.getRequestURI().getRawPath();
        p = p.replaceAll("^/+", "").replaceAll("/+$", "");
        if (p.startsWith("v4/")) {
            p = p.substring(3);
        }
        this.path = decode(p);
        this.segments = p.isEmpty() ? new String[0] : p.split("/");
        for (int i = 0; i < segments.length; i++) {
            segments[i] = decode(segments[i]);
        }
        parseInto(exchange.getRequestURI().getRawQuery());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseInto(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
        } else if (type != null && type.startsWith("multipart/form-data") && type.contains("boundary=")) {
            parseParts(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8),
                    type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        this.token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
        this.userId = token != null && store != null ? store.userForAccessToken(token) : null;
    }

    /**
     * Matches this request against a method and a path pattern such as "topics/{}/comments".
     * Returns the values standing where the pattern has "{}", or null when it does not match.
     */
    String[] match(String method, String pattern) {
        if (!this.method.equals(method)) {
            return null;
        }
        String[] parts = pattern.split("/");
        if (parts.length != segments.length) {
            return null;
        }
        List<String> values = new ArrayList<>();
        for (int i = 0; i < parts.length; i++) {
            if (parts[i].equals("{}")) {
                values.add(segments[i]);
            } else if (!parts[i].equals(segments[i])) {
                return null;
            }
        }
        return values.toArray(new String[0]);
    }

    /** The last value of a parameter, or null. */
    String param(String name) {
        List<String> values = params.get(name);
        return values == null || values.isEmpty() ? null : values.get(values.size() - 1);
    }

    /** A parameter's text, trimmed, or "" when it is absent. */
    String text(String name) {
        String value = param(name);
        return value == null ? "" : value.trim();
    }

    int intParam(String name, int fallback) {
        try {
            return Integer.parseInt(text(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    boolean answered() {
        return answered;
    }

    /** Sends a JSON body with the given status. */
    void send(int status, JsonElement body) throws IOException {
        answered = true;
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    /** Multipart text parts: each part's name (from its Content-Disposition) and its body. */
    private void parseParts(String body, String boundary) {
        for (String part : body.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (head < 0 || !name.find() || name.start() > head) {
                continue;
            }
            String value = part.substring(head + 4);
            value = value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value;
            params.computeIfAbsent(name.group(1), k -> new ArrayList<>()).add(value);
        }
    }

    private void parseInto(String encoded) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            List<String> values = params.get(name);
            if (values == null) {
                values = new ArrayList<>();
                params.put(name, values);
            }
            values.add(value);
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
