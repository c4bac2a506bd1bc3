package app.support;

import channel.ChannelFactory;
import registry.ChannelRegistry;

/**
 * Access a {@link ChannelFactory} from the {@link ChannelRegistry}.
 */
public class LookupFactory {

    /**
     * Looks up by key alone, passing an empty disambiguation key to the shared registry.
     */
    public static ChannelFactory lookupKey(String key) {
        return ChannelRegistry.lookup(key, "");
    }

    /**
     * @param registry the registry to search in.
     */
    public static ChannelFactory lookupIn(String key, String disambiguationKey, ChannelRegistry registry) {
        // Searches only the given registry instead of the shared one.
        return registry.resolve(key, disambiguationKey);
    }

    public static ChannelFactory lookupPath(String path) {
        return ChannelRegistry.lookupPath(path, "");
    }
}
