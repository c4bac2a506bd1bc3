/*
 * Holds only static constants, and its private constructor keeps it from being instantiated.
 * DATE_FORMAT turns a day into the text stored by the app-open statistics. PREFIXES and SUFFIXES
 * give the group index its headings: digits first, then the letters A to Z.
 */
package app.login2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Constants shared by the group index (the A-Z list of groups) and the app-open statistics.
 */
public final class GroupIndexConstants {

    /** Day format of the dates stored in the app-open statistics. */
    public static final DateFormat DATE_FORMAT = new SimpleDateFormat("dd-MM-yyyy", Locale.US);

    /** First characters of the names listed together under the "0-9" heading. */
    public static final String[] PREFIXES = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};

    /** Headings of the letter sections; each lists the names beginning with its letter. */
    public static final String[] SUFFIXES = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private GroupIndexConstants() {
    }
}
