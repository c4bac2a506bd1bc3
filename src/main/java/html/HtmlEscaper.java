/*
 * A static helper that copies the string character by character, swapping four characters for
 * entities.
 */
package html;

/**
 * Escapes text for use inside an HTML attribute value.
 */
public final class HtmlEscaper {

    private HtmlEscaper() {
    }

    /**
     * Replaces &amp;, &lt;, &gt; and the double quote by their entities; null stays null.
     */
    public static String escape(String value) {
        if (value == null) {
            return null;
        }
        // Sized to the input; each entity grows it past that.
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                // The single quote is not replaced, so the result belongs in double-quoted
                // attributes: a<b"c becomes a&lt;b&quot;c.
                case '"': sb.append("&quot;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
}
