/*
 * Static holder whose nested Impl forwards colour lookups to ContextCompat.getColor; neither class
 * can be instantiated.
 */
package compat;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * Reads colour resources with the theme of the context on every API level.
 */
public final class ContextColors {

    private ContextColors() {
    }

    /**
     * The implementation used by callers, ContextColors.Impl.getColor(context, id).
     */
    public static final class Impl {

        private Impl() {
        }

        public static int getColor(Context context, @ColorRes int id) {
            // ContextCompat picks the platform call suited to the running API level; an unknown id
            // throws Resources.NotFoundException.
            return ContextCompat.getColor(context, id);
        }
    }
}
