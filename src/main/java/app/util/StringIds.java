package app.util;

/**
 * Resource id constant.
 */
public final class StringIds {
    /**
     * This is a fixed resource id that must match the generated resource table.
     */
    public static final int id = 2131623936;
}
