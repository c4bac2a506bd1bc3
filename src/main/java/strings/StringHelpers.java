/*
 * Holds one static text helper and cannot be instantiated.
 */
package strings;

/**
 * Small helpers for building text.
 */
public final class StringHelpers {

    private StringHelpers() {
    }

    /**
     * A builder that starts with the text and then the prefix of what follows, e.g. ("name", " = ")
     * to which the value is appended.
     */
    public static StringBuilder prefixed(String text, String prefix) {
        // A null text throws NullPointerException, while a null prefix is appended as "null".
        return new StringBuilder(text).append(prefix);
    }
}
