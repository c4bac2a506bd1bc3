/*
 * Four routes are checked: one route's parameter extraction, and which route, if any, the matcher
 * finds for a URL.
 */
package routing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * The matching rules the deep-link routes rest on, with patterns as DeepLinkRoutes writes them.
 */
public class RouteMatcherTest {

    private final Route couponNew = new Route("https://www.deals.example/stores/{store_permalink}/coupons/new",
            Route.Type.CLASS, String.class, null);
    private final Route store = new Route("https://www.deals.example/stores/{permalink}", Route.Type.CLASS, Integer.class, null);
    private final Route news = new Route("https://www.deals.example/news?forum_id={forumName}", Route.Type.METHOD, Long.class, "startForNews");
    private final Route stores = new Route("https://www.deals.example/stores/", Route.Type.CLASS, Object.class, null);
    private final List<Route> routes = Arrays.asList(couponNew, store, news, stores);
    /**
     * The matcher gets a single resolver that tries the routes in list order and returns the first
     * whose matches accepts the URL, or null when none does.
     */
    private final RouteMatcher matcher = new RouteMatcher(Collections.singletonList(url -> {
        for (Route r : routes) {
            if (r.matches(url)) return r;
        }
        return null;
    }));

    @Test
    public void placeholdersBindSegmentsAndQueryValues() {
        // The percent-escaped segment is decoded. A query key the pattern does not name still
        // comes back as a parameter, and the "#top" fragment stays out of its value.
        Map<String, String> p = store.getParameters("https://www.deals.example/stores/big%20shop?utm=x#top");
        assertEquals("big shop", p.get("permalink"));
        assertEquals("x", p.get("utm"));
        assertEquals("7", news.getParameters("https://www.deals.example/news?forum_id=7").get("forumName"));
    }

    @Test
    public void segmentsTrailingSlashAndQueryKeysMustAgree() {
        assertSame(couponNew, matcher.findRoute("https://www.deals.example/stores/amz/coupons/new"));
        assertSame(stores, matcher.findRoute("https://www.deals.example/stores/"));
        // Without the trailing slash neither stores nor store matches, since store needs one more
        // segment.
        assertNull(matcher.findRoute("https://www.deals.example/stores"));
        // One segment short of couponNew, and two segments too many for store, so nothing matches.
        assertNull(matcher.findRoute("https://www.deals.example/stores/amz/coupons"));
        // news names forum_id in its query, so a URL lacking that key does not match.
        assertNull(matcher.findRoute("https://www.deals.example/news"));
        assertNull(matcher.findRoute("http://business.merchant.example/about"));
        // A null URL gives null rather than an exception.
        assertNull(matcher.findRoute(null));
    }
}
