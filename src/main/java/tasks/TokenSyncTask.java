/*
 * Registers the device's push token with the API and records the device id that the API assigns.
 * doSync saves the token, posts the device with its optional ids, then parses the device id from
 * the reply and compares it with the stored one. Both values live in the same preferences file
 * that KeywordAlertReadTask writes.
 */
package tasks;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.pelnono.apps.android.api.exception.AfterOkSyncableException;
import com.pelnono.apps.android.api.exception.SyncableException;
import com.pelnono.apps.android.api.sync.base.Syncable;

import org.json.JSONException;
import org.json.JSONObject;

import config.MssuConfig;

import params.ParameterMap;

import session.ApiSession;

/**
 * Registers the device's new push token with the API: the token is kept in the app's preferences
 * and the device posted with it, which gives back the id the device is known by. When given, the
 * device's attribution ids, its preferences (as a query string) and the screen it was posted from
 * go with it.
 * Returns 2 when the API gave the device another id than the one kept, else 1.
 */
public class TokenSyncTask extends Syncable {
    private final String token;
    private final String adjustId;
    private final String batchInstallationId;
    private final String queryParameters;
    private final MssuConfig mssuConfig;

    /**
     * The context and the token are always used, the ids, preferences and screen when not null;
     * the other arguments (whether the token is new, and listeners and options no caller sets)
     * are kept for their signature.
     */
    public TokenSyncTask(Context context, boolean newToken, Object listener, Object options, String token,
                         String adjustId, String batchInstallationId, String queryParameters,
                         MssuConfig mssuConfig, Object e) {
        super(context);
        this.token = token;
        this.adjustId = adjustId;
        this.batchInstallationId = batchInstallationId;
        this.queryParameters = queryParameters;
        this.mssuConfig = mssuConfig;
    }

    @Override
    public int doSync(@NonNull ApiSession session) throws SyncableException {
        SharedPreferences preferences = context.getSharedPreferences("pepper_preferences", Context.MODE_PRIVATE);
        // Saved before the request, so the token stays saved even if the request fails.
        preferences.edit().putString("firebase_push_token", token).apply();
        // A null mssuConfig gives a null ocular_context value.
        ParameterMap parameters = new ParameterMap().add("platform", "android").add("firebase_push_token", token)
                .add("adjust_id", adjustId).add("batch_installation_id", batchInstallationId)
                .add("ocular_context", mssuConfig != null ? mssuConfig.getOcularContext() : null);
        // The preferences are already a query string, so they go in the address as they are.
        String path = queryParameters != null ? "devices?" + queryParameters : "devices";
        String body = session.request("POST", path, parameters, false);
        try {
            // The reply must hold data.device_id as a number; anything else throws JSONException.
            long deviceId = new JSONObject(body).getJSONObject("data").getLong("device_id");
            // With nothing stored, the default -1 differs from the new id, so the first sync
            // returns 2. If 42 is stored, a reply of 42 gives 1, while a reply of 57 gives 2 and
            // stores 57.
            boolean changed = preferences.getLong("device_id_from_server", -1) != deviceId;
            preferences.edit().putLong("device_id_from_server", deviceId).apply();
            return changed ? 2 : 1;
        } catch (JSONException e) {
            // Thrown only after the request has returned, so by then the token is saved and the
            // device is posted.
            throw new AfterOkSyncableException(e);
        }
    }
}
