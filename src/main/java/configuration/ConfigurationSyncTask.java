/*
 * Sends the tokens of the five configuration parts to the configuration endpoint and walks the
 * changed parts listed under the response's data object. Each part's new token and its data, as a
 * JSON string, go into the cache. The smileys part is also turned into a name-to-code map for the
 * smiley DAO. A response that does not parse as expected ends the sync with
 * AfterOkSyncableException.
 */
package configuration;

import android.content.Context;

import androidx.annotation.NonNull;

import cache.ConfigurationCache;

import com.pelnono.apps.android.api.exception.AfterOkSyncableException;
import com.pelnono.apps.android.api.exception.SyncableException;
import com.pelnono.apps.android.api.sync.base.Syncable;

import com.pelnono.apps.android.app.PepperApplication;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import params.ParameterMap;

import session.ApiSession;

/**
 * Fetches the parts of the app's configuration whose token changed since the last sync and keeps
 * them in the ConfigurationCache; the smileys also go to the smileys table, where their download
 * reads them. Returns 2 when a part changed and 1 when none did.
 */
public class ConfigurationSyncTask extends Syncable {

    private final ConfigurationCache cache;
    /**
     * Request parameters, one per part, built once in the constructor and sent unchanged on every
     * doSync.
     */
    private final ParameterMap tokens = new ParameterMap();

    /**
     * Each token is the one held for its part, or null when the part was never fetched; the last
     * argument is not used.
     */
    public ConfigurationSyncTask(Context context, ConfigurationCache cache, String smileysToken, String badgeToken,
                                 String locationToken, String countryToken, String mascotcardToken, Object unused) {
        super(context);
        this.cache = cache;
        tokens.add("smileys_token", smileysToken).add("badges_token", badgeToken)
                .add("locations_token", locationToken).add("countries_token", countryToken)
                .add("mascotcards_token", mascotcardToken);
    }

    @Override
    public int doSync(@NonNull ApiSession session) throws SyncableException {
        String body = session.request("GET", "configuration", tokens, false);
        try {
            JSONObject changed = new JSONObject(body).getJSONObject("data");
            Iterator<String> parts = changed.keys();
            if (!parts.hasNext()) {
                return 1;
            }
            while (parts.hasNext()) {
                String part = parts.next();
                JSONObject value = changed.getJSONObject(part);
                // Writes happen part by part, so when a later part is malformed, the parts before
                // it are already cached when the exception is thrown.
                cache.put(part, value.getString("token"), value.get("data").toString());
                if ("smileys".equals(part)) {
                    JSONArray smileys = value.getJSONArray("data");
                    // A LinkedHashMap keeps the response's order; a repeated name keeps its first
                    // position but takes the later code, so smile, wink, smile yields two entries
                    // with smile holding the third code.
                    Map<String, String> textsByName = new LinkedHashMap<>();
                    for (int i = 0; i < smileys.length(); i++) {
                        textsByName.put(smileys.getJSONObject(i).getString("name"), smileys.getJSONObject(i).getString("code"));
                    }
                    PepperApplication.database.smileyDao().replaceAll(textsByName);
                }
            }
            return 2;
        } catch (JSONException exception) {
            // The JSONException is wrapped so it leaves as the SyncableException that doSync
            // declares.
            throw new AfterOkSyncableException(exception);
        }
    }
}
