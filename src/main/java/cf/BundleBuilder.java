package cf;

import android.os.Bundle;

/**
 * Starts a Bundle of arguments with its first value.
 */
public final class BundleBuilder {

    private BundleBuilder() {
    }

    /** A Bundle sized for capacity entries, holding key = value. */
    public static Bundle withLong(int capacity, String key, long value) {
        Bundle bundle = new Bundle(capacity);
        bundle.putLong(key, value);
        return bundle;
    }
}
