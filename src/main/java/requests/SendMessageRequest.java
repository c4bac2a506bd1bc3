/*
 * Holds the parts of a private message and, when synced, posts its text to the conversation's
 * messages through the ApiSession.
 */
package requests;

import android.content.Context;

import androidx.annotation.NonNull;

import com.pelnono.apps.android.api.exception.SyncableException;
import com.pelnono.apps.android.api.sync.base.Syncable;

import params.ParameterMap;

import session.ApiSession;

import config.MssuConfig;

/**
 * Sends a private message in a conversation. The arguments the callers fill are the conversation,
 * the message and its tracking context; the others (flags, buffer ids, recipient, attachments) stay
 * for the callers' signature.
 */
public class SendMessageRequest extends Syncable {
    /**
     * Kept as public fields so callers can read the request back after building it; doSync reads
     * only conversationId and message.
     */
    public final String dedupKey;
    public final long conversationId;
    public final String message;
    public final MssuConfig tracking;

    public SendMessageRequest(Context context, boolean quickReply, boolean retry, long bufferId, long messageId,
                              String dedupKey, long conversationId, Object recipient, String message,
                              long threadConversationId, MssuConfig tracking, Object attachments) {
        super(context);
        this.dedupKey = dedupKey;
        this.conversationId = conversationId;
        this.message = message;
        this.tracking = tracking;
    }

    @Override
    public int doSync(@NonNull ApiSession session) throws SyncableException {
        // The message is the only body parameter, named content. For example, conversation 42
        // posts to conversations/42/messages.
        session.request("POST", "conversations/" + conversationId + "/messages",
                new ParameterMap().add("content", message), true);
        return 1;
    }
}
