/*
 * Appends the final value and the closing char to a builder that already holds the start of a
 * toString, and returns the finished string.
 */
package text;

/**
 * Ends the toString of a value class: appends the last field and the closing character.
 */
public final class StringBuilders {

    private StringBuilders() {
    }

    public static String appendAndClose(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }
}
