/*
 * Wraps one emoji as a string built from a char, a string or an int code point, compares and
 * hashes by that string, and can be sent through a Parcel. The factories set only text, so
 * codePoint and character keep their default zeros, which writeToParcel still writes.
 */
package app.emoji;

import android.os.Parcel;
import android.os.Parcelable;

public class EmojiText implements Parcelable {
    private int codePoint;
    private char character;
    private String text;

    private EmojiText() {

    }

    public EmojiText(Parcel in) {
        codePoint = in.readInt();
        character = (char) in.readInt();
        text = in.readString();
    }

    public static final Creator<EmojiText> CREATOR = new Creator<EmojiText>() {
        @Override
        public EmojiText createFromParcel(Parcel in) {
            return new EmojiText(in);
        }

        @Override
        public EmojiText[] newArray(int size) {
            return new EmojiText[size];
        }
    };

    public static EmojiText fromChar(char value) {
        EmojiText text = new EmojiText();
        text.text = Character.toString(value);
        return text;
    }

    public static EmojiText fromString(String string) {
        EmojiText text = new EmojiText();
        text.text = string;
        return text;
    }

    public static EmojiText fromCodePoint(int codePoint) {
        EmojiText text = new EmojiText();
        text.text = codePointToString(codePoint);
        return text;
    }

    public static EmojiText fromText(String emoticon) {
        EmojiText text = new EmojiText();
        text.text = emoticon;
        return text;
    }

    /**
     * A code point of 65536 or more needs a surrogate pair: 128516 becomes two chars, while 9994
     * fits in one char.
     */
    public static String codePointToString(int codePoint) {
        if (Character.charCount(codePoint) == 1) {
            return String.valueOf((char) codePoint);
        } else {
            return new String(Character.toChars(codePoint));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getText() {
        return text;
    }

    @Override
    public boolean equals(Object o) {
        // Equality and the hash use only text, so instances built by different factories from the
        // same string are equal.
        return o instanceof EmojiText && this.text.equals(((EmojiText) o).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Fields are written in the same order the Parcel constructor reads them; changing one
        // side without the other mixes them up.
        parcel.writeInt(codePoint);
        parcel.writeInt(character);
        parcel.writeString(text);
    }
}
