/*
 * A static helper that clears the app's dynamic launcher shortcuts through ShortcutManager.
 */
package helpers;

import android.annotation.TargetApi;
import android.content.pm.ShortcutManager;

/**
 * The app's launcher shortcuts.
 */
public class ShortcutHelper {

    /** Removes the dynamic shortcuts, which belong to the account that made them. */
    @TargetApi(25)
    public static void clearShortcuts(ShortcutManager shortcutManager) {
        // A null manager makes the call do nothing.
        if (shortcutManager != null) {
            shortcutManager.removeAllDynamicShortcuts();
        }
    }
}
