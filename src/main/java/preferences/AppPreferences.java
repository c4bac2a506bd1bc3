/*
 * Opens two preference files in the constructor: the default one, which the expired, local and
 * NSFW flags read, and the app's own file, which edit and Writer change.
 */
package preferences;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/**
 * The app's preferences: the default preferences, where the settings screen keeps its values
 * (start tab, night mode, what the thread lists show, ...), and the app's own settings file
 * ("pepper_preferences"), which holds the preferences version among others.
 */
public class AppPreferences {

    /** The night mode stored when none was chosen: follow the system (AppCompatDelegate's -1). */
    public static final String DEFAULT_NIGHT_MODE = "-1";

    /** The default preferences, written by the settings screen. */
    public final SharedPreferences sharedPreferences;

    /** The app's settings file ("pepper_preferences"). */
    public final SharedPreferences preferences;

    public AppPreferences(Context context) {
        // This is the file the settings screen writes, so the getters below read the user's
        // choices.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        preferences = context.getSharedPreferences("pepper_preferences", Context.MODE_PRIVATE);
    }

    /** Starts a batch of changes to the settings file; the caller applies its editor. */
    public Writer edit() {
        // Each call opens a new editor; nothing is written until the caller commits or applies
        // Writer.editor.
        return new Writer(preferences);
    }

    /** Whether the thread lists show expired deals (shown unless the user turned it off). */
    public boolean showExpiredDeals(Context context) {
        // Its context argument is not read; only the stored flag, or true, decides the result.
        return sharedPreferences.getBoolean("application_show_expired_deals", true);
    }

    /** Whether the thread lists show expired discussions (shown unless turned off). */
    public boolean showExpiredDiscussions(Context context) {
        return sharedPreferences.getBoolean("application_show_expired_discussions", true);
    }

    /** Whether the thread lists show local deals (shown unless turned off). */
    public boolean showLocalDeals(Context context) {
        return sharedPreferences.getBoolean("application_show_local_deals", true);
    }

    /** Whether images marked not safe for work are shown (hidden unless turned on). */
    public boolean showNsfwImages(Context context) {
        // Unlike the other flags, this one defaults to false.
        return sharedPreferences.getBoolean("application_show_nsfw_images", false);
    }

    /** Batches changes to the settings; the caller applies {@link #editor}. */
    public static class Writer {

        public final SharedPreferences.Editor editor;

        public Writer(SharedPreferences preferences) {
            // Every Writer has its own editor on the settings file passed in.
            this.editor = preferences.edit();
        }

        /** Drops every setting once the editor is applied. */
        public void clear() {
            // When the editor is applied, Android performs clear before the puts made in the same
            // editor, so those puts survive.
            editor.clear();
        }
    }
}
