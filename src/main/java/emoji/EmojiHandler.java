/*
 * A static entry point that hands a Spannable to SmileyProcessor with the wanted image size,
 * unless system rendering is asked for.
 */
package emoji;

import android.content.Context;
import android.text.Spannable;

import app.smiley.SmileyProcessor;

/**
 * Draws the app's smileys over the text smileys (":-D", ":cool:", ...) of an editable text.
 */
public final class EmojiHandler {

    private EmojiHandler() {
    }

    /**
     * Replaces the smileys in the text with images of emojiSize pixels. With useSystemDefault the
     * text is left to the system's own rendering.
     */
    public static void addEmojis(Context context, Spannable text, int emojiSize, int alignment, int textSize,
                                 boolean useSystemDefault) {
        if (useSystemDefault) {
            return;
        }
        // Nothing is returned, so any replacement reaches the caller only through the Spannable it
        // passed in.
        SmileyProcessor.applySmileys(context, text, emojiSize);
    }
}
