/*
 * Holds two mutable static ints for the screen size, plus a digits-only text check.
 */
package screen;

/**
 * The size of the screen in pixels, as last measured by a text view (ScreenUtils.getScreenSize),
 * and a check used on link texts.
 */
public final class ScreenSize {

    public static int width;
    public static int height;

    private ScreenSize() {
    }

    /** True when the text is a whole number, such as a topic id. */
    public static boolean isNumeric(String text) {
        // Null and empty text are not numeric, and every char must pass Character.isDigit: "42" is
        // numeric, while "-4" and "4.2" are not.
        if (text == null || text.isEmpty()) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
