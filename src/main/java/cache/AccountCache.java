/*
 * Holds values in a concurrent map, whose only operation here is emptying it.
 */
package cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What the app keeps in memory about the logged-in account while it runs; it goes with the account
 * on log out.
 */
public class AccountCache {

    /**
     * ConcurrentHashMap lets clear run while other threads use the map.
     */
    private final Map<String, Object> values = new ConcurrentHashMap<>();

    public void clear() {
        values.clear();
    }
}
