/*
 * Maps int section codes to section names.
 */
package section;

/**
 * The section a destination opens, as int codes (0 for none) with their names.
 */
public final class DestinationSection {

    private static final String[] NAMES = {"deals", "vouchers", "discussions", "feedback"};

    private DestinationSection() {
    }

    /**
     * The name of a code, or null for one that names no section.
     */
    public static String nameOf(int section) {
        // Codes start at 1: 1 gives "deals" and 4 gives "feedback". 0, negatives and anything
        // above 4 give null.
        return section >= 1 && section <= NAMES.length ? NAMES[section - 1] : null;
    }
}
