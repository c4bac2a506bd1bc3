/*
 * Wraps one long value in a new Bundle for a screen's arguments.
 */
package cf;

import android.os.Bundle;

/**
 * Builds the argument bundles of the thread form screens.
 */
public final class ArgumentBundles {

    private ArgumentBundles() {
    }

    /**
     * A bundle sized for capacity entries, holding one long under key.
     */
    public static Bundle ofLong(int capacity, String key, long value) {
        // The capacity only presizes the bundle; it does not cap how many entries the bundle can
        // hold.
        Bundle bundle = new Bundle(capacity);
        bundle.putLong(key, value);
        return bundle;
    }
}
