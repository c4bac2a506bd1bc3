package app.util;

/**
 * Resource id constant.
 */
public final class StyleIds {
    /**
     * This is a fixed resource id that must match the generated resource table.
     */
    public static final int id = 2130968820;

}
