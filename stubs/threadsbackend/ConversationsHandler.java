package threadsbackend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static threadsbackend.Store.num;

/**
 * Stands in for the threads app's backend: the logged-in user's private messages.
 * <ul>
 * <li>GET /conversations: the user's conversations, each with the other participant and the last
 * message.</li>
 * <li>GET /conversations/{id}: the messages of one conversation, oldest first.</li>
 * <li>POST /conversations/{id}/messages with "content": answers in a conversation.</li>
 * <li>POST /conversations with "recipient_id" and "content": writes to a user, in the conversation
 * the two already have or a new one.</li>
 * </ul>
 */
final class ConversationsHandler extends ApiHandler {

    ConversationsHandler(Store store) {
        super(store);
    }

    @Override
    Object handle(Request request) throws ApiError {
        Map<String, Object> user = request.requireUser();
        long userId = num(user, "user_id");
        Views views = new Views(store, userId);
        if (request.is("GET")) {
            List<Object> conversations = new ArrayList<>();
            for (Map<String, Object> conversation : store.conversations) {
                if (Store.list(conversation, "user_ids").contains(userId)) {
                    conversations.add(views.conversation(conversation));
                }
            }
            return success(conversations, null, null);
        } else if (request.is("GET", "#")) {
            Map<String, Object> conversation = own(request.id(0), userId);
            List<Object> messages = new ArrayList<>();
            for (Map<String, Object> message : Store.<Map<String, Object>>list(conversation, "messages")) {
                messages.add(views.message(conversation, message));
            }
            return success(messages, views.conversation(conversation), null);
        } else if (request.is("POST", "#", "messages")) {
            Map<String, Object> conversation = own(request.id(0), userId);
            return success(send(views, conversation, userId, request.required("content")), null, null);
        } else if (request.is("POST")) {
            Long recipientId = request.number("recipient_id");
            if (recipientId == null || store.user(recipientId) == null || recipientId == userId) {
                throw ApiError.invalid("username", "unknown", "Choose someone to write to");
            }
            String content = request.required("content");
            Map<String, Object> conversation = null;
            for (Map<String, Object> candidate : store.conversations) {
                List<Object> userIds = Store.list(candidate, "user_ids");
                if (userIds.contains(userId) && userIds.contains(recipientId)) {
                    conversation = candidate;
                }
            }
            if (conversation == null) {
                conversation = new LinkedHashMap<>();
                conversation.put("conversation_id", store.newId());
                List<Object> userIds = new ArrayList<>();
                userIds.add(userId);
                userIds.add(recipientId);
                conversation.put("user_ids", userIds);
                store.conversations.add(conversation);
            }
            return success(send(views, conversation, userId, content), null, null);
        }
        throw methodNotAllowed(request);
    }

    /** A conversation the user takes part in; others are not found. */
    private Map<String, Object> own(long conversationId, long userId) throws ApiError {
        Map<String, Object> conversation = store.conversation(conversationId);
        if (conversation == null || !Store.list(conversation, "user_ids").contains(userId)) {
            throw ApiError.notFound("Conversation");
        }
        return conversation;
    }

    private Map<String, Object> send(Views views, Map<String, Object> conversation, long userId, String content) {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("message_id", store.newId());
        message.put("user_id", userId);
        message.put("content", content);
        message.put("sent", Store.now());
        Store.<Map<String, Object>>list(conversation, "messages").add(message);
        return views.message(conversation, message);
    }
}
