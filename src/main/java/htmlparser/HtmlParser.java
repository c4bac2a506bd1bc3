/*
 * A thin wrapper over Html.fromHtml that adapts its own ImageGetter to the platform one. The
 * static context is shared by every caller, so later reads see whichever caller set it last.
 */
package htmlparser;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;

/**
 * Turns the HTML of posts and comments into styled text. Images are asked of an {@link ImageGetter},
 * which may hand back a placeholder and fill it in later; unknown tags go to the tag handler.
 */
public class HtmlParser {

    /**
     * Context of the view that parsed last; set by callers before they parse.
     */
    public static Context context;

    /**
     * Supplies the drawable shown for an {@code <img>} tag.
     */
    public interface ImageGetter {
        /**
         * @param source the src of the image tag
         * @return the drawable to show, with its bounds set, or null to show the default image
         */
        Drawable loadDrawable(String source);
    }

    /**
     * Parses the HTML with the platform's HTML reader.
     *
     * @param source      the HTML text
     * @param flags       the Html.FROM_HTML_* flags
     * @param imageGetter gives the images, or null for none
     * @param tagHandler  handles the tags the reader does not know, or null
     */
    public static Spanned fromHtml(String source, int flags, ImageGetter imageGetter, Html.TagHandler tagHandler) {
        // The method reference adapts the interface. A null getter stays null, so the platform
        // shows its default image for each img tag.
        Html.ImageGetter getter = imageGetter == null ? null : imageGetter::loadDrawable;
        // Source, flags and tag handler go to the platform unchanged.
        return Html.fromHtml(source, flags, getter, tagHandler);
    }
}
