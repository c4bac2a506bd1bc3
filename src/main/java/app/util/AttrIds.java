/*
 * Holds four integer resource ids as literal constants, written as two pairs of consecutive
 * numbers.
 */
package app.util;

/**
 * Resource id constants.
 */
public final class AttrIds {

    public static final int idFirst = 2130772018;
    public static final int idSecond = 2130772019;

    public static final int idThird = 2130772032;
    public static final int idFourth = 2130772033;
}
