/*
 * Builds tags by plain string concatenation.
 */
package tags;

/**
 * Builds the tags that log and notification entries are filed under.
 */
public final class NotificationTags {

    private NotificationTags() {
    }

    /**
     * A tag made of a name and a suffix, e.g. ("parameter", "01") gives "parameter01".
     */
    public static String tagOf(String name, String suffix) {
        // A null part becomes the text "null", so ("a", null) gives "anull".
        return name + suffix;
    }
}
