package threadsbackend;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the threads app's backend: the base of the handler of one API area.
 * <p>
 * It parses the request (path, query, a JSON or form body, the user of the bearer token), runs
 * {@link #handle(Request)} while holding the store, and writes its result as the app's success body
 * or an {@link ApiError} as the error body.
 */
abstract class ApiHandler implements HttpHandler {

    private static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class).serializeNulls();

    final Store store;

    ApiHandler(Store store) {
        this.store = store;
    }

    /** Returns the body to send with status 200. */
    abstract Object handle(Request request) throws ApiError;

    @Override
    public final void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object body;
        try {
            synchronized (store) {
                body = handle(new Request(exchange, store));
            }
        } catch (ApiError error) {
            status = error.status;
            body = error.body();
        } catch (RuntimeException exception) {
            status = 500;
            body = new ApiError(500, 0, String.valueOf(exception)).body();
        }
        byte[] bytes = JSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    /** The success body: {"data", "additional_data", "messages": [], "cursors"}. */
    static Map<String, Object> success(Object data, Object additionalData, Object cursors) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("data", data);
        body.put("additional_data", additionalData);
        body.put("messages", new ArrayList<>());
        body.put("cursors", cursors);
        return body;
    }

    static ApiError methodNotAllowed(Request request) {
        return new ApiError(405, 0, request.method + " is not allowed on " + request.path);
    }

    /**
     * One parsed request. Path segments are those after the handler's context, e.g. "/threads/101/votes"
     * gives ["101", "votes"].
     */
    static final class Request {
        final String method;
        final String path;
        final List<String> segments = new ArrayList<>();
        final Map<String, String> query;
        final Map<String, Object> body;
        /** The logged-in user, or null without a token. */
        final Map<String, Object> user;

        @SuppressWarnings("unchecked")
        Request(HttpExchange exchange, Store store) throws ApiError {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            String rest = path.substring(exchange.getHttpContext().getPath().length());
            for (String segment : rest.split("/")) {
                if (!segment.isEmpty()) {
                    segments.add(segment);
                }
            }
            query = form(exchange.getRequestURI().getRawQuery());
            String text;
            try {
                text = Store.readAll(exchange.getRequestBody());
            } catch (IOException exception) {
                throw new ApiError(400, 0, "Unreadable body");
            }
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            if (text.trim().isEmpty()) {
                body = new LinkedHashMap<>();
            } else if (contentType != null && contentType.startsWith("application/json")) {
                try {
                    body = (Map<String, Object>) JSON.fromJson(text);
                } catch (IOException | ClassCastException exception) {
                    throw new ApiError(400, 0, "Malformed JSON body");
                }
            } else {
                body = new LinkedHashMap<String, Object>(form(text));
            }
            user = authenticate(exchange.getRequestHeaders().getFirst("Authorization"), store);
        }

        /** A token that no log in gave out is refused with the message the app logs out on. */
        private static Map<String, Object> authenticate(String authorization, Store store) throws ApiError {
            if (authorization == null || !authorization.startsWith("Bearer ")) {
                return null;
            }
            Long userId = store.tokens.get(authorization.substring("Bearer ".length()).trim());
            if (userId == null) {
                throw new ApiError(401, 0, "You have provided an invalid token.");
            }
            return store.user(userId);
        }

        private static Map<String, String> form(String encoded) {
            Map<String, String> values = new LinkedHashMap<>();
            if (encoded == null || encoded.isEmpty()) {
                return values;
            }
            for (String pair : encoded.split("&")) {
                int equals = pair.indexOf('=');
                String name = equals < 0 ? pair : pair.substring(0, equals);
                String value = equals < 0 ? "" : pair.substring(equals + 1);
                try {
                    values.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
                } catch (java.io.UnsupportedEncodingException exception) {
                    throw new IllegalStateException(exception);
                }
            }
            return values;
        }

        /** The logged-in user, or 401 with the code the app reads as "log in first". */
        Map<String, Object> requireUser() throws ApiError {
            if (user == null) {
                throw new ApiError(401, ApiError.AUTHENTICATION_REQUIRED, "You need to be logged in.");
            }
            return user;
        }

        Long userId() {
            return user == null ? null : Store.num(user, "user_id");
        }

        boolean is(String method, String... segments) {
            if (!this.method.equals(method) || this.segments.size() != segments.length) {
                return false;
            }
            for (int i = 0; i < segments.length; i++) {
                // "#" stands for a numeric id.
                String actual = this.segments.get(i);
                if (segments[i].equals("#") ? !actual.matches("\\d+") : !segments[i].equals(actual)) {
                    return false;
                }
            }
            return true;
        }

        long id(int index) {
            return Long.parseLong(segments.get(index));
        }

        /** A query parameter, or null. */
        String param(String name) {
            return query.get(name);
        }

        /** A body value as text, or null when absent. */
        String text(String name) {
            Object value = body.get(name);
            if (value instanceof Double && ((Double) value) == Math.rint((Double) value)) {
                return String.valueOf(((Double) value).longValue());
            }
            return value == null ? null : String.valueOf(value);
        }

        /** A required, non-blank body value; else the field is refused. */
        String required(String name) throws ApiError {
            String value = text(name);
            if (value == null || value.trim().isEmpty()) {
                throw ApiError.invalid(name, "should_be_filled", "This field should be filled");
            }
            return value.trim();
        }

        /** An optional whole-number body value; else the field is refused. */
        Long number(String name) throws ApiError {
            String value = text(name);
            if (value == null || value.isEmpty()) {
                return null;
            }
            try {
                return Long.parseLong(value);
            } catch (NumberFormatException exception) {
                throw ApiError.invalid(name, "should_be_a_number", "This field should be a number");
            }
        }

        /** An optional decimal body value; else the field is refused. */
        Double decimal(String name) throws ApiError {
            String value = text(name);
            if (value == null || value.isEmpty()) {
                return null;
            }
            try {
                return Double.parseDouble(value.replace(',', '.'));
            } catch (NumberFormatException exception) {
                throw ApiError.invalid(name, "should_be_a_number", "This field should be a number");
            }
        }
    }
}
