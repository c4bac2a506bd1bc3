package preferences;

import android.content.SharedPreferences;

/**
 * The app's settings file ("pepper_preferences").
 */
public class AppPreferences {

    /** Batches changes to the settings; the caller applies {@link #editor}. */
    public static class Writer {

        public final SharedPreferences.Editor editor;

        public Writer(SharedPreferences preferences) {
            this.editor = preferences.edit();
        }

        /** Drops every setting once the editor is applied. */
        public void clear() {
            editor.clear();
        }
    }
}
