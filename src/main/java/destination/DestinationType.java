/*
 * Maps one-based int codes to destination names through a fixed array.
 */
package destination;

/**
 * The kinds of destination a link can resolve to, as int codes (0 for none) with their names.
 */
public final class DestinationType {

    private static final String[] NAMES = {"thread", "comment", "group", "merchant", "event", "user_profile",
            "external_url", "exploration", "dealbot_home", "search", "home"};

    private DestinationType() {
    }

    /**
     * The name of a code, or null for one that names no kind.
     */
    public static String nameOf(int type) {
        // Code n reads NAMES[n - 1], so 1 gives thread and 11 gives home; 0, negatives and 12 or
        // more give null.
        return type >= 1 && type <= NAMES.length ? NAMES[type - 1] : null;
    }
}
