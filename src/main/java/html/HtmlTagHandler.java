/*
 * An Html.TagHandler whose handleTag does nothing for any tag, opening or closing, so it adds no
 * spans or text.
 */
package html;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

/**
 * Handles the tags of post HTML that the platform reader does not know: their text is kept as
 * plain text, without the tag.
 */
public class HtmlTagHandler implements Html.TagHandler {

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
    }
}
