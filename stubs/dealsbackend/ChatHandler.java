/*
 * Part of the stand-in for the deals app's backend (see DealsBackend): ApiService.ChatApi, one-to-one
 * conversations between users.
 */
package dealsbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A conversation joins two users; a new message marks it unread for the other one. Only the two
 * users see a conversation: for anyone else it is not found.
 */
final class ChatHandler extends ApiHandler {

    ChatHandler(DataStore store) {
        super(store);
    }

    @Override
    boolean handle(ApiRequest r) throws IOException {
        String[] m;
        boolean chat = r.segments.length > 0 && r.segments[0].equals("chats");
        if (!chat) {
            return false;
        }
        Integer me = signedIn(r);
        if (me == null) {
            return true;
        }
        if (r.match("GET", "chats") != null) {
            return ok(r, model("conversations", page(r, conversations(me, ""))));
        }
        if (r.match("GET", "chats/search") != null) {
            String q = r.text("q").toLowerCase();
            JsonObject o = model("conversations", page(r, conversations(me, q)));
            JsonArray users = new JsonArray();
            for (JsonObject u : store.table("users")) {
                if (DataStore.num(u, "id") != me && DataStore.str(u, "login").toLowerCase().contains(q)) {
                    users.add(store.userView(DataStore.num(u, "id")));
                }
            }
            o.add("related_users", users);
            return ok(r, o);
        }
        if ((m = r.match("GET", "chats/messages/{}")) != null) {
            JsonObject c = conversation(m[0], me);
            if (c == null) {
                return notFound(r, "Conversation");
            }
            List<JsonObject> views = new ArrayList<>();
            for (JsonObject message : store.messagesOf(m[0])) {
                views.add(store.messageView(message));
            }
            Collections.reverse(views);
            return ok(r, model("messages", page(r, views)));
        }
        if (r.match("GET", "chats/get_chat_user") != null) {
            return ok(r, store.chatUserView(me));
        }
        if (r.match("POST", "chats/mark_as_read_conversation") != null) {
            JsonObject c = between(me, r.intParam("recipient_id", -1), false);
            if (c == null) {
                return notFound(r, "Conversation");
            }
            DataStore.setInList(c, "unread_for", me, false);
            return ok(r, success("Marked as read"));
        }
        if (r.match("POST", "chats/messages") != null) {
            JsonObject c = conversation(r.text("conversation_id"), me);
            if (c == null) {
                return notFound(r, "Conversation");
            }
            if (r.text("message").isEmpty()) {
                return invalid(r, "Message can't be blank");
            }
            JsonObject message = new JsonObject();
            message.addProperty("id", store.newId());
            message.addProperty("conversation_id", DataStore.str(c, "conversation_id"));
            message.addProperty("sender", me);
            message.addProperty("message_for_app", r.text("message"));
            message.addProperty("created_at_in_millis", DataStore.now());
            store.table("messages").add(message);
            for (JsonElement u : c.getAsJsonArray("users")) {
                DataStore.setInList(c, "unread_for", u.getAsInt(), u.getAsInt() != me);
            }
            return ok(r, success("Message sent"));
        }
        if ((m = r.match("GET", "chats/get_channel/{}")) != null) {
            JsonObject other = store.user(m[0]);
            if (other == null || DataStore.num(other, "id") == me) {
                return notFound(r, "User");
            }
            return ok(r, model("conversation", store.conversationView(between(me, DataStore.num(other, "id"), true), me)));
        }
        return false;
    }

    /** The viewer's conversations whose other user's name holds q, latest message first. */
    private List<JsonObject> conversations(int me, String q) {
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject c : store.table("conversations")) {
            if (DataStore.listHas(c, "users", me)) {
                JsonObject view = store.conversationView(c, me);
                if (DataStore.str(view.getAsJsonObject("recipient_user"), "name").toLowerCase().contains(q)) {
                    views.add(view);
                }
            }
        }
        views.sort(Comparator.comparingLong((JsonObject v) -> v.has("last_message")
                ? v.getAsJsonObject("last_message").get("created_at_in_millis").getAsLong() : 0).reversed());
        return views;
    }

    private JsonObject conversation(String id, int me) {
        JsonObject c = store.find("conversations", "conversation_id", id);
        return c != null && DataStore.listHas(c, "users", me) ? c : null;
    }

    /** The conversation of two users; with create, a new empty one when they have none. */
    private JsonObject between(int me, int other, boolean create) {
        for (JsonObject c : store.table("conversations")) {
            if (DataStore.listHas(c, "users", me) && DataStore.listHas(c, "users", other)) {
                return c;
            }
        }
        if (!create) {
            return null;
        }
        JsonObject c = new JsonObject();
        c.addProperty("conversation_id", "c-" + Math.min(me, other) + "-" + Math.max(me, other));
        JsonArray users = new JsonArray();
        users.add(me);
        users.add(other);
        c.add("users", users);
        c.add("unread_for", new JsonArray());
        store.table("conversations").add(c);
        return c;
    }
}
