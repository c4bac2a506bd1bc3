package drawables;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Loads drawables with the theme of the context on every API level.
 */
public final class DrawableUtils {

    private DrawableUtils() {
    }

    /** The drawable of the resource id, vector drawables included. */
    public static Drawable getDrawable(Context context, @DrawableRes int id) {
        return AppCompatResources.getDrawable(context, id);
    }
}
