/*
 * Builds one POST to activities/configuration when the sync runs and sends it through the
 * ApiSession. The request carries the type id, its on/off flag, the MssuConfig's tracking context
 * and any extra name/value pairs.
 */
package requests;

import android.content.Context;

import androidx.annotation.NonNull;

import com.pelnono.apps.android.api.exception.SyncableException;
import com.pelnono.apps.android.api.sync.base.Syncable;

import java.util.List;

import config.MssuConfig;

import model.NameValuePair;

import params.ParameterMap;

import session.ApiSession;

/**
 * Posts which activities of one type the user gets: the type on or off as a whole, and each named
 * part of it on or off, with the screen it was changed from. Returns 1 once the API took it.
 */
public class ActivityConfigurationSync extends Syncable {
    private final long activityTypeId;
    private final boolean enabled;
    private final List<NameValuePair> namesAndValues;
    private final MssuConfig mssuConfig;

    public ActivityConfigurationSync(Context context, long activityTypeId, boolean enabled,
                                     List<NameValuePair> namesAndValues, MssuConfig mssuConfig) {
        super(context);
        this.activityTypeId = activityTypeId;
        this.enabled = enabled;
        this.namesAndValues = namesAndValues;
        this.mssuConfig = mssuConfig;
    }

    @Override
    public int doSync(@NonNull ApiSession session) throws SyncableException {
        // Every value is sent as a string: id 7 and enabled true go out as "7" and "true".
        ParameterMap parameters = new ParameterMap()
                .add("activity_type_id", String.valueOf(activityTypeId))
                .add("enabled", String.valueOf(enabled))
                .add("ocular_context", mssuConfig.getOcularContext());
        // A null list sends only the three fixed parameters.
        if (namesAndValues != null) {
            for (NameValuePair pair : namesAndValues) {
                parameters.add(pair.getName(), String.valueOf(pair.getValue()));
            }
        }
        session.request("POST", "activities/configuration", parameters, true);
        // Reached only when the request did not throw; a SyncableException from it passes to the
        // caller.
        return 1;
    }
}
