/*
 * Stores each configuration part's JSON in one preferences file and its token in another, under a
 * key looked up per part. put writes both, while get reads back only the JSON, never the token.
 */
package cache;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the parts of the app's configuration (smileys, badges, locations, countries, mascot cards)
 * as the API gave them, with the token of each in the app's preferences, where the configuration
 * sync reads it back.
 */
public class ConfigurationCache {

    /** The preference that keeps the token of each part. */
    private static final Map<String, String> TOKEN_KEYS = new HashMap<>();

    static {
        // Only these five part names have a token key; the same name is the JSON key in the data
        // file.
        TOKEN_KEYS.put("smileys", "pepper_smileys_configuration_token");
        TOKEN_KEYS.put("badges", "pepper_badge_configuration_token");
        TOKEN_KEYS.put("locations", "pepper_location_configuration_token");
        TOKEN_KEYS.put("countries", "pepper_country_configuration_token");
        TOKEN_KEYS.put("mascotcards", "pepper_mascotcard_configuration_token");
    }

    private final SharedPreferences data;
    private final SharedPreferences preferences;

    public ConfigurationCache(Context context) {
        this.data = context.getSharedPreferences("configuration_cache", Context.MODE_PRIVATE);
        this.preferences = context.getSharedPreferences("pepper_preferences", Context.MODE_PRIVATE);
    }

    /**
     * Saves the data of one part (its JSON text) and the token it came with.
     */
    public void put(String part, String token, String json) {
        // commit writes synchronously, JSON before token, as two separate writes to two files.
        data.edit().putString(part, json).commit();
        preferences.edit().putString(TOKEN_KEYS.get(part), token).commit();
    }

    /**
     * The saved JSON text of one part, or null.
     */
    public String get(String part) {
        // Null until put has stored this part.
        return data.getString(part, null);
    }
}
