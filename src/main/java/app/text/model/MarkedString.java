/*
 * Serializable text that may carry a one-character marker, where '\0' means there is none. With a
 * marker set, getDisplayText drops the first character of the text, while getRawText keeps it.
 * equals and hashCode use only the raw text, so the same text with different markers compares
 * equal.
 */
package app.text.model;

import java.io.Serializable;

public class MarkedString implements Serializable {

    private String mText;
    private char mMarker = '\0';

    public MarkedString(String mText) {
        this.mText = mText;
    }

    public MarkedString(String mText, char mMarker) {
        this(mText);
        this.mMarker = mMarker;
    }

    public String getDisplayText() {
        if (mMarker == '\0') {
            return mText;
        } else {
            // Example: the text "#abc" with marker '#' displays as "abc"; an empty text throws
            // StringIndexOutOfBoundsException here.
            return mText.substring(1);
        }
    }

    public String getRawText() {
        return mText;
    }

    public boolean hasMarker() {
        return mMarker != '\0';
    }

    @Override
    public boolean equals(Object other) {
        // A non-MarkedString argument is never equal.
        if (!(other instanceof MarkedString)) {
            return false;
        }
        MarkedString otherMarkedString = (MarkedString) other;

        // otherMarkedString cannot be null after the instanceof check. A null mText makes the
        // result false, even when compared with another instance whose text is null.
        if (mText != null && otherMarkedString != null) {
            return mText.equals(otherMarkedString.getRawText());
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException when mText is null.
        return mText.hashCode();
    }
}
