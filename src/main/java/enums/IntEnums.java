/*
 * Converts one-based int codes to zero-based ordinals.
 */
package enums;

/**
 * Helpers for options held as int codes (ordinal plus one, 0 standing for none).
 */
public final class IntEnums {

    private IntEnums() {
    }

    /** The ordinal of a code. */
    public static int ordinal(int code) {
        // Code 1 gives 0; code 0 gives -1, the ordinal of no constant.
        return code - 1;
    }
}
