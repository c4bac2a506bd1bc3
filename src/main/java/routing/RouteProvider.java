package routing;

/**
 * A list of deep-link routes that can be asked for the one a URL opens.
 */
public interface RouteProvider {

    /**
     * Returns the route that accepts the URL, or null when none does.
     */
    Route findRoute(String url);
}
