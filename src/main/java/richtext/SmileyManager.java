/*
 * Looks up a smiley's picture by building a drawable name from its code and finding it in the
 * app's resources. Codes that have no drawable get an empty picture.
 */
package richtext;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import java.util.Locale;

/**
 * Finds the picture of a smiley code. Smileys shipped with the app are drawables named after the
 * code followed by a size suffix such as "__smiley_18dp".
 */
public class SmileyManager {

    /**
     * The drawable resource of the code at that size, or 0 when the app ships none.
     */
    public int getResourceId(Context context, String code, String suffix) {
        // The code is lower-cased, then every other character becomes '_'. For example, "Grin"
        // with suffix "__smiley_18dp" looks up "grin__smiley_18dp".
        String name = code.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9_]", "_") + suffix;
        // getIdentifier gives 0 when no drawable of that name exists in this package.
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /**
     * The picture of a code the app ships no drawable for: an empty one, so the code's place in
     * the text is kept.
     */
    public Drawable getDrawable(Context context, String code, String suffix) {
        return new ColorDrawable(Color.TRANSPARENT);
    }
}
