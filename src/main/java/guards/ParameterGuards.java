/*
 * Static checks that reject the code 0 the way Kotlin rejects a null argument; any nonzero code,
 * even an unknown one, passes.
 */
package guards;

/**
 * Argument checks for options held as int codes.
 */
public final class ParameterGuards {

    private ParameterGuards() {
    }

    /** Throws when the code is 0, which stands for no option, as a null argument would. */
    public static void checkEnumParameter(int code, String name) {
        if (code == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
