/*
 * Wraps one DeepLinkRoutes provider in a single-element list for RouteMatcher.
 */
package app.deeplink;

import routing.RouteMatcher;

import java.util.Arrays;

public final class SingleRouteMatcher extends RouteMatcher {

    public SingleRouteMatcher(DeepLinkRoutes routes) {
        super(Arrays.asList(new DeepLinkRoutes[]{routes}));
    }
}
