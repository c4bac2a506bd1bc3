/*
 * Exposes the emoji edit text's attribute set and the positions of its two attributes within it.
 */
package res;

import com.galroro.app.R;

/**
 * Attribute set of the emoji edit text (emoji size and alignment).
 */
public final class Styleable {

    private Styleable() {
    }

    public static final int[] EmojiEditText = R.styleable.EmojiEditText;
    /**
     * An index into the EmojiEditText array, used to read the TypedArray obtained with that array.
     */
    public static final int EmojiEditText_emojiconSize = R.styleable.EmojiEditText_emojiconSize;
    public static final int EmojiEditText_emojiconAlignment = R.styleable.EmojiEditText_emojiconAlignment;
}
