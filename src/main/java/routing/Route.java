/*
 * Matches deep-link URLs against one URI template and extracts their parameters. The constructor
 * splits the template once into path segments and a query map. getParameters splits each URL the
 * same way, with the same split and parseQuery, then compares the parts and collects the values.
 * matches reuses getParameters as a yes/no test.
 */
package routing;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One deep-link pattern and the screen it opens. The pattern is a URL whose path segments or
 * query values may be placeholders such as {permalink}; a URL matches when its scheme, host and
 * path have the same segments (a trailing slash counts), each placeholder standing for one
 * non-empty segment, and when it carries every query key the pattern names. A CLASS route opens
 * its activity class; a METHOD route calls the named static method of its class for the intent.
 */
public final class Route {

    /** How the target of a route is opened. */
    public enum Type { CLASS, METHOD }

    private final String uriTemplate;
    private final Type type;
    private final Class<?> target;
    private final String method;

    private final String[] templateSegments;
    private final Map<String, String> templateQuery;

    public Route(String uriTemplate, Type type, Class<?> target, String method) {
        this.uriTemplate = uriTemplate;
        this.type = type;
        this.target = target;
        this.method = method;
        int q = uriTemplate.indexOf('?');
        // The limit -1 keeps trailing empty segments: "a/b/" gives three segments and "a/b" gives
        // two, so a trailing slash must match.
        templateSegments = (q < 0 ? uriTemplate : uriTemplate.substring(0, q)).split("/", -1);
        templateQuery = q < 0 ? new LinkedHashMap<>() : parseQuery(uriTemplate.substring(q + 1));
    }

    public Type getType() {
        return type;
    }

    public Class<?> getTarget() {
        return target;
    }

    public String getMethod() {
        return method;
    }

    public boolean matches(String url) {
        return getParameters(url) != null;
    }

    /**
     * The values of the placeholders and the URL's query parameters, or null when the URL does
     * not match this route.
     */
    public Map<String, String> getParameters(String url) {
        if (url == null) {
            return null;
        }
        // The fragment is cut first so that nothing after '#' reaches the query.
        int hash = url.indexOf('#');
        if (hash >= 0) {
            url = url.substring(0, hash);
        }
        int q = url.indexOf('?');
        String[] segments = (q < 0 ? url : url.substring(0, q)).split("/", -1);
        Map<String, String> query = q < 0 ? new LinkedHashMap<>() : parseQuery(url.substring(q + 1));
        if (segments.length != templateSegments.length) {
            return null;
        }
        // The result holds every URL query parameter, even ones the template does not name. A path
        // placeholder put later overwrites a query parameter of the same name.
        Map<String, String> params = new LinkedHashMap<>(query);
        for (int i = 0; i < segments.length; i++) {
            String name = placeholder(templateSegments[i]);
            if (name == null) {
                if (!templateSegments[i].equals(segments[i])) {
                    return null;
                }
            } else if (segments[i].isEmpty()) {
                return null;
            } else {
                // Path values are decoded here; query values were already decoded by parseQuery.
                params.put(name, decode(segments[i]));
            }
        }
        for (Map.Entry<String, String> entry : templateQuery.entrySet()) {
            String value = query.get(entry.getKey());
            // A key written without '=' maps to "", so only a missing key fails. An empty query
            // value can therefore fill a placeholder, although an empty path segment cannot.
            if (value == null) {
                return null;
            }
            String name = placeholder(entry.getValue());
            if (name != null) {
                params.put(name, value);
            } else if (!entry.getValue().equals(value)) {
                return null;
            }
        }
        return params;
    }

    /** The name inside {...}, or null for a literal. */
    private static String placeholder(String part) {
        // "{}" is only two characters long, so it stays a literal.
        if (part.length() > 2 && part.startsWith("{") && part.endsWith("}")) {
            return part.substring(1, part.length() - 1);
        }
        return null;
    }

    private static Map<String, String> parseQuery(String query) {
        Map<String, String> map = new LinkedHashMap<>();
        // Empty pairs from "&&" are skipped. A repeated key keeps its first position but takes its
        // last value.
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            map.put(key, eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return map;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            // A malformed escape such as "%zz" makes URLDecoder throw IllegalArgumentException,
            // and the raw text is kept instead.
            return s;
        }
    }

    @Override
    public String toString() {
        return uriTemplate;
    }
}
