/*
 * Maps comment-report codes to their names and back; each code is the name's index in NAMES plus
 * one.
 */
package reportformat;

/**
 * Why a comment is reported. The option is held as an int code (its ordinal plus one, 0 standing
 * for none); these map the code to its name and back.
 */
public final class ReportFormat {

    public static final int SPAM = 1;
    public static final int OTHER = 2;

    private static final String[] NAMES = {"SPAM", "OTHER"};

    private ReportFormat() {
    }

    /** The option's name, as it is written to a parcel; the lower-case name is the API's reason. */
    public static String toName(int option) {
        // toName(1) is "SPAM". A code of 0 or above 2 falls outside the array and throws
        // ArrayIndexOutOfBoundsException.
        return NAMES[option - 1];
    }

    /** The option as toString shows it: its name. */
    public static String toDisplayString(int option) {
        return toName(option);
    }

    /** The code of the named option; an unknown name throws. */
    public static int valueOf(String name) {
        // The match is case-sensitive: "OTHER" gives 2, while "other" throws.
        for (int i = 0; i < NAMES.length; i++) {
            if (NAMES[i].equals(name)) {
                return i + 1;
            }
        }
        throw new IllegalArgumentException("No comment report option " + name);
    }
}
