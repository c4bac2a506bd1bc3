/*
 * Turns a short HTML string into styled text for a TextView, and gives empty text for null.
 */
package app.text;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;

/**
 * Plain HTML to styled text for short strings (titles, coupon terms, chat lines), without images.
 */
public class HtmlUtils {

    /**
     * Parses the HTML in the legacy mode; null gives empty text.
     */
    public static Spanned fromHtml(String html) {
        if (html == null) {
            return new SpannableString("");
        }
        // Legacy mode separates block elements such as paragraphs with blank lines.
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }
}
