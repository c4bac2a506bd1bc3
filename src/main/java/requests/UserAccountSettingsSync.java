/*
 * Splits one encoded settings string into request parameters and posts them to settings through
 * the ApiSession.
 */
package requests;

import android.content.Context;

import androidx.annotation.NonNull;

import com.pelnono.apps.android.api.exception.SyncableException;
import com.pelnono.apps.android.api.sync.base.Syncable;

import params.ParameterMap;

import session.ApiSession;

/**
 * Posts the user's account settings, given as "name=value" pairs joined by '&', to the API.
 * Returns 1 once the API took them.
 */
public class UserAccountSettingsSync extends Syncable {

    private final String settingGroup;

    public UserAccountSettingsSync(Context context, String settingGroup) {
        super(context);
        this.settingGroup = settingGroup;
    }

    @Override
    public int doSync(@NonNull ApiSession session) throws SyncableException {
        ParameterMap parameters = new ParameterMap();
        // For example, "push=on&sig=a=b" gives push → "on" and sig → "a=b". Values are passed on
        // as they stand, without decoding.
        for (String pair : settingGroup.split("&")) {
            // The value is everything after the first '='.
            int separator = pair.indexOf('=');
            parameters.add(pair.substring(0, separator), pair.substring(separator + 1));
        }
        session.request("POST", "settings", parameters, true);
        // Reached only when the request did not throw.
        return 1;
    }
}
