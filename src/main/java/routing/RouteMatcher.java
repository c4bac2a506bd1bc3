/*
 * Resolves a URL to a Route by asking each RouteProvider in list order and returning the first
 * non-null answer, so earlier providers take precedence over later ones.
 */
package routing;

import java.util.List;

/**
 * Asks its providers in order for the route of a URL; the first provider that knows one wins.
 */
public class RouteMatcher {

    private final List<? extends RouteProvider> providers;

    public RouteMatcher(List<? extends RouteProvider> providers) {
        // The list is stored as given, so later changes the caller makes to it are seen here.
        this.providers = providers;
    }

    /**
     * Returns the first route any provider finds for the URL, or null when none matches.
     */
    public Route findRoute(String url) {
        if (url == null) {
            return null;
        }
        for (RouteProvider provider : providers) {
            Route route = provider.findRoute(url);
            if (route != null) {
                return route;
            }
        }
        return null;
    }
}
