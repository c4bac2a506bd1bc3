/*
 * Posts an activity id and its type id to the API's read endpoint as one Syncable step.
 */
package tasks;

import android.content.Context;

import androidx.annotation.NonNull;

import com.pelnono.apps.android.api.exception.SyncableException;
import com.pelnono.apps.android.api.sync.base.Syncable;

import params.ParameterMap;

import session.ApiSession;

/**
 * Marks one of the user's activities (an entry of their notification list, of the given type) as
 * read at the API. Returns 1 once the API took it.
 */
public class MarkActivityAsReadTask extends Syncable {
    private final long activityId;
    private final long activityTypeId;

    /** The last argument, options no caller sets, is kept for its signature. */
    public MarkActivityAsReadTask(Context context, long activityId, long activityTypeId, Object options) {
        super(context);
        this.activityId = activityId;
        this.activityTypeId = activityTypeId;
    }

    @Override
    public int doSync(@NonNull ApiSession session) throws SyncableException {
        // Both ids are sent as decimal strings.
        session.request("POST", "activities/read", new ParameterMap()
                .add("activity_id", String.valueOf(activityId))
                .add("activity_type_id", String.valueOf(activityTypeId)), true);
        // A SyncableException from the request passes to the caller, so 1 comes back only after
        // the request has returned.
        return 1;
    }
}
