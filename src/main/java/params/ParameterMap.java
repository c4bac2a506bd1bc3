/*
 * Collects request parameters in a map from names to value sets, both ordered by String's natural
 * order; add is chainable, and keySet with valuesOf reads them back.
 */
package params;

import java.util.Set;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * The parameters of one API request: each name holds its values in sorted order, so a request and
 * the log of a failed one list them the same way.
 */
public class ParameterMap {

    /**
     * TreeMap keeps the names in natural order, so keySet iterates them alphabetically.
     */
    private final TreeMap<String, SortedSet<String>> values = new TreeMap<>();

    /**
     * Adds a value under a name; a null value is left out.
     */
    public ParameterMap add(String name, String value) {
        if (value != null) {
            // The set is created on a name's first non-null value, so a name added only with null
            // values never appears in keySet.
            SortedSet<String> set = values.get(name);
            if (set == null) {
                set = new TreeSet<>();
                values.put(name, set);
            }
            // Adding a value that is already there does nothing, so "a" added twice is listed
            // once.
            set.add(value);
        }
        return this;
    }

    public Set<String> keySet() {
        return values.keySet();
    }

    /**
     * The values of a name, empty when it has none.
     */
    public SortedSet<String> valuesOf(String name) {
        SortedSet<String> set = values.get(name);
        // A missing name gets a new empty set that is not stored, so adding to it does not change
        // the map; an existing name returns the live set.
        return set == null ? new TreeSet<String>() : set;
    }
}
