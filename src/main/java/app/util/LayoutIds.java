package app.util;

/**
 * Resource id constants.
 */
public final class LayoutIds {

    /**
     * These are fixed resource ids that must match the generated resource table.
     */
    public static final int idFirst = 2130903040;
    public static final int idSecond = 2130903041;
}
