/*
 * Picks theme colours with fallbacks. Each getter returns the ThemeColors value unless that value
 * is 0, in which case the caller's default is returned.
 */
package app.style2;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

public final class ColorUtils {
    public static int getTextColorOrDefault(@NonNull ThemeColors themeColors,
                                            @ColorInt int defaultColor) {
        final int textColor = themeColors.getTextColor();

        // 0 is treated as unset, so fully transparent black (0x00000000) also falls back to the
        // default.
        return textColor != 0
                ? textColor
                : defaultColor;
    }

    public static int getBackgroundColorOrDefault(@NonNull ThemeColors themeColors,
                                                  @ColorInt int defaultColor) {
        final int backgroundColor = themeColors.getBackgroundColor();

        return backgroundColor != 0
                ? backgroundColor
                : defaultColor;
    }
}
