package app.flexible.items;

import java.io.Serializable;

/**
 * Can be implemented by items that decide themselves whether they match a filter.
 */
public interface Filterable<F extends Serializable> {

    /**
     * Returns true if the current object matches the specified filter, false otherwise.
     *
     * @param constraint any kind of objects or value
     * @return true to show this item, false otherwise
     */
    boolean test(F constraint);

}
