/*
 * Runs one GET of the conversation through the ApiSession; the only result is whether the request
 * went through.
 */
package requests;

import android.content.Context;

import androidx.annotation.NonNull;

import com.pelnono.apps.android.api.exception.SyncableException;
import com.pelnono.apps.android.api.sync.base.Syncable;

import session.ApiSession;

/**
 * Checks that the logged-in user takes part in the conversation: fetches it from the API, which
 * refuses an unknown one.
 */
public class ConversationRecipient extends Syncable {
    private final long conversationId;

    public ConversationRecipient(Context context, long conversationId) {
        super(context);
        this.conversationId = conversationId;
    }

    @Override
    public int doSync(@NonNull ApiSession session) throws SyncableException {
        // There are no parameters. Any exception from the request passes to the caller, so 1 means
        // the GET went through.
        session.request("GET", "conversations/" + conversationId, null, true);
        return 1;
    }
}
