/*
 * Returns a new OcularContext.Builder already holding one name and value, for the caller to extend
 * and build.
 */
package common;

import com.pelnono.analytics.model.OcularContext;

/**
 * Starts the analytics context of a screen from its first parameter (usually "screen_name").
 */
public final class AnalyticsConfigFactory {

    private AnalyticsConfigFactory() {
    }

    public static OcularContext.Builder create(String name, String value) {
        return new OcularContext.Builder().addParameter(name, value);
    }
}
