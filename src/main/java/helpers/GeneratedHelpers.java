/*
 * Maps between the int codes and the names in NAMES: a code is its name's index plus one.
 */
package helpers;

/**
 * The question the report flow's second screen asks. Held as an int code (ordinal plus one, 0
 * standing for none).
 */
public final class GeneratedHelpers {

    /** Which earlier thread this one repeats. */
    public static final int QUESTION_DUPLICATE_OF = 1;
    /** What shows the thread is expired. */
    public static final int QUESTION_EXPIRY = 2;
    /** What is wrong, in the reporter's words. */
    public static final int QUESTION_DETAILS = 3;

    private static final String[] NAMES = {"DUPLICATE_OF", "EXPIRY", "DETAILS"};

    private GeneratedHelpers() {
    }

    /** The question's name, as it is written to a parcel. */
    public static String questionName(int question) {
        // questionName(2) is "EXPIRY"; 0 or any code above 3 throws
        // ArrayIndexOutOfBoundsException.
        return NAMES[question - 1];
    }

    /** The question as toString shows it: its name. */
    public static String questionToString(int question) {
        return questionName(question);
    }

    /** The code of the named question; an unknown name throws. */
    public static int questionValueOf(String name) {
        for (int i = 0; i < NAMES.length; i++) {
            if (NAMES[i].equals(name)) {
                // The inverse of questionName: "EXPIRY" gives 2. Matching is exact and
                // case-sensitive, and a null name matches nothing and throws.
                return i + 1;
            }
        }
        throw new IllegalArgumentException("No report question " + name);
    }
}
