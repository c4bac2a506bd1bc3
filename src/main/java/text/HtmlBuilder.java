/*
 * Converts styled editor text to an HTML string with Html.toHtml, then appends one img tag per
 * image url, so every picture comes after all of the text.
 */
package text;

import android.text.Html;
import android.text.Spanned;

import java.util.List;

/**
 * Turns the text typed in an editor into the HTML that is sent to the server.
 */
public final class HtmlBuilder {

    private HtmlBuilder() {
    }

    /**
     * The styled text as HTML in the given Html.toHtml option (1: one paragraph per line); each
     * picture the text holds is added after it as an img tag with its url.
     */
    public static String build(Spanned text, int option, List<String> imageUrls) {
        // Trimming removes the whitespace that Html.toHtml leaves around its output, so the img
        // tags follow the last closing tag directly.
        StringBuilder html = new StringBuilder(Html.toHtml(text, option).trim());
        if (imageUrls != null) {
            for (String url : imageUrls) {
                // Each url goes through Html.escapeHtml before it is placed in the src attribute;
                // a null or empty list adds no tags.
                html.append("<img src=\"").append(Html.escapeHtml(url)).append("\"/>");
            }
        }
        return html.toString();
    }
}
