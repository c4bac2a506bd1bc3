/*
 * Static helpers that append string parts to a caller's StringBuilder, optionally truncating it
 * first.
 */
package html;

/**
 * Writes the pieces of an HTML tag into a StringBuilder, one after another.
 */
public final class HtmlTags {

    private HtmlTags() {
    }

    /**
     * Cuts sb down to length first, so a reused buffer starts over at 0, then appends the parts.
     */
    public static void append(StringBuilder sb, int length, String... parts) {
        // A length above the current one pads with zero chars, and a negative one throws. For
        // example, "abc" with length 1 becomes "a" before the parts.
        sb.setLength(length);
        append(sb, parts);
    }

    /**
     * Appends the parts in order; a null part is written as "null" like StringBuilder does.
     */
    public static void append(StringBuilder sb, String... parts) {
        for (String part : parts) {
            sb.append(part);
        }
    }
}
