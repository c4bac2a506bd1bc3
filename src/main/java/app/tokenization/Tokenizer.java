package app.tokenization;

import android.text.Spanned;

import androidx.annotation.NonNull;

/**
 * Finds the word being typed that may become a mention: where it starts and ends, and whether it
 * is one.
 */
public interface Tokenizer {

    /** Index of the first character of the token that ends at the cursor, or -1 when none. */
    int findTokenStart(@NonNull Spanned text, int cursor);

    /** Index after the last character of the token that starts at the cursor. */
    int findTokenEnd(@NonNull Spanned text, int cursor);

    /** Whether text[start, end) is a mention that suggestions can be looked up for. */
    boolean isValidMention(@NonNull Spanned text, int start, int end);

    /** Whether the character ends a word. */
    boolean isSeparator(char character);

    /** Whether the character starts a mention. */
    boolean isTrigger(char character);
}
