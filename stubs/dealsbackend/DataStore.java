/*
 * Part of the stand-in for the deals app's backend (see DealsBackend): its in-memory data, seeded
 * from seed.json, and the JSON views of it in the shapes the app's models
 * (com.galroro.network.model) read.
 */
package dealsbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.Reader;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Tables of JSON rows (users, stores, groups, forums, topics, posts, coupons, ...). Rows refer to
 * each other by id or permalink, e.g. a topic's "store" holds a store permalink and its "user" a
 * user id; the views expand those references. Relations of a user (followed users, bookmarked
 * topics and posts, subscribed groups) are id lists on the user's row. Not thread-safe: the server
 * holds the store's lock while it answers a request.
 */
public final class DataStore {

    /** Lifetime of an access token, in seconds; the app then refreshes it with its refresh token. */
    static final int TOKEN_LIFETIME = 7200;

    /** Keys of rows that only the store reads (passwords, relation lists, raw references). */
    private static final String[] PRIVATE_KEYS = {"password", "email", "following", "bookmarked_topics",
            "bookmarked_posts", "subscribed_groups", "two_factor_enabled", "recommended_by", "unread_for",
            "users", "votes", "reactions", "topics", "coupons", "user_id", "muted_by", "groups", "settings", "notification_settings",
            "poll_responses"};

    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    /** access or refresh token -> {user, expires_at, kind} */
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private int nextId = 10000;

    private DataStore() {
    }

    /** A store holding the tables (the top-level arrays) of a seed file. */
    static DataStore load(Reader seed) {
        DataStore store = new DataStore();
        JsonObject root = JsonParser.parseReader(seed).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            if (!e.getValue().isJsonArray()) {
                continue;
            }
            List<JsonObject> rows = store.table(e.getKey());
            for (JsonElement row : e.getValue().getAsJsonArray()) {
                rows.add(row.getAsJsonObject());
            }
        }
        return store;
    }

    /** The rows of a table; an unknown table is created empty. */
    List<JsonObject> table(String name) {
        List<JsonObject> rows = tables.get(name);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(name, rows);
        }
        return rows;
    }

    /** The first row whose key holds the value (compared as text), or null. */
    JsonObject find(String table, String key, Object value) {
        if (value == null) {
            return null;
        }
        for (JsonObject row : table(table)) {
            if (row.has(key) && !row.get(key).isJsonNull() && row.get(key).getAsString().equals(String.valueOf(value))) {
                return row;
            }
        }
        return null;
    }

    /** A row found by numeric id or by permalink. */
    JsonObject findByIdOrPermalink(String table, String key) {
        JsonObject row = find(table, "permalink", key);
        return row != null ? row : find(table, "id", key);
    }

    JsonObject user(Object id) {
        return find("users", "id", id);
    }

    /** A user by login or email, ignoring case. */
    JsonObject userByLogin(String login) {
        for (JsonObject u : table("users")) {
            if (u.get("login").getAsString().equalsIgnoreCase(login)
                    || (u.has("email") && u.get("email").getAsString().equalsIgnoreCase(login))) {
                return u;
            }
        }
        return null;
    }

    int newId() {
        return nextId++;
    }

    static long now() {
        return System.currentTimeMillis();
    }

    // ---- sessions ----

    /** Issues a new token pair for a user, in the shape of the app's LoginDetail / AuthTokens. */
    JsonObject issueTokens(int userId) {
        String access = "acc-" + UUID.randomUUID();
        String refresh = "ref-" + UUID.randomUUID();
        tokens.put(access, session(userId, now() + TOKEN_LIFETIME * 1000L, "access"));
        tokens.put(refresh, session(userId, Long.MAX_VALUE, "refresh"));
        JsonObject o = new JsonObject();
        o.addProperty("access_token", access);
        o.addProperty("refresh_token", refresh);
        o.addProperty("token_type", "Bearer");
        o.addProperty("expires_in", TOKEN_LIFETIME);
        return o;
    }

    /** The user of a live access token, or null. */
    Integer userForAccessToken(String token) {
        JsonObject s = tokens.get(token);
        if (s == null || !"access".equals(s.get("kind").getAsString()) || s.get("expires_at").getAsLong() < now()) {
            return null;
        }
        return s.get("user").getAsInt();
    }

    /** Trades a refresh token for a new pair; the old refresh token is used up. Null if unknown. */
    JsonObject refresh(String refreshToken) {
        JsonObject s = tokens.get(refreshToken);
        if (s == null || !"refresh".equals(s.get("kind").getAsString())) {
            return null;
        }
        tokens.remove(refreshToken);
        return issueTokens(s.get("user").getAsInt());
    }

    private static JsonObject session(int userId, long expiresAt, String kind) {
        JsonObject s = new JsonObject();
        s.addProperty("user", userId);
        s.addProperty("expires_at", expiresAt);
        s.addProperty("kind", kind);
        return s;
    }

    // ---- id lists on rows ----

    static boolean listHas(JsonObject row, String key, Object value) {
        if (!row.has(key) || !row.get(key).isJsonArray()) {
            return false;
        }
        for (JsonElement e : row.getAsJsonArray(key)) {
            if (e.getAsString().equals(String.valueOf(value))) {
                return true;
            }
        }
        return false;
    }

    /** Adds the value to (on) or removes it from (off) the row's list; false when nothing changed. */
    static boolean setInList(JsonObject row, String key, Object value, boolean on) {
        if (!row.has(key) || !row.get(key).isJsonArray()) {
            row.add(key, new JsonArray());
        }
        JsonArray list = row.getAsJsonArray(key);
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getAsString().equals(String.valueOf(value))) {
                if (!on) {
                    list.remove(i);
                }
                return !on;
            }
        }
        if (on) {
            list.add(value instanceof Number ? new JsonPrimitive((Number) value) : new JsonPrimitive(String.valueOf(value)));
        }
        return on;
    }

    static String str(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsString() : null;
    }

    static int num(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsInt() : 0;
    }

    /** Adds delta to a numeric field and returns the new value. */
    static int add(JsonObject row, String key, int delta) {
        int value = num(row, key) + delta;
        row.addProperty(key, value);
        return value;
    }

    // ---- views ----

    /** A copy of the row without the keys only the store reads. */
    private static JsonObject open(JsonObject row) {
        JsonObject o = row.deepCopy();
        for (String key : PRIVATE_KEYS) {
            o.remove(key);
        }
        return o;
    }

    /** A user as deals.User (author of deals, comments, coupons). */
    JsonObject userView(Object id) {
        JsonObject u = user(id);
        if (u == null) {
            return null;
        }
        JsonObject o = open(u);
        o.addProperty("display_title", str(u, "current_title"));
        o.addProperty("bookmarks_count", bookmarksCount(u));
        return o;
    }

    /** A user as user.details.DDUser (profile, "me"), seen by the viewer (may be null). */
    JsonObject userDetailView(JsonObject u, Integer viewer) {
        int id = num(u, "id");
        JsonObject o = userView(id);
        JsonObject viewerRow = viewer == null ? null : user(viewer);
        o.addProperty("is_following", viewerRow != null && listHas(viewerRow, "following", id));
        JsonArray followers = new JsonArray();
        for (JsonObject other : table("users")) {
            if (listHas(other, "following", id)) {
                followers.add(userView(num(other, "id")));
            }
        }
        o.add("followers", followers);
        JsonObject counters = new JsonObject();
        counters.addProperty("deals", count("topics", "user", id));
        counters.addProperty("posts", count("posts", "user", id));
        counters.addProperty("coupons", count("coupons", "user", id));
        counters.addProperty("fans", followers.size());
        counters.addProperty("fans_of", u.has("following") ? u.getAsJsonArray("following").size() : 0);
        counters.addProperty("groups", u.has("subscribed_groups") ? u.getAsJsonArray("subscribed_groups").size() : 0);
        o.add("global_counters", counters);
        JsonObject basic = new JsonObject();
        basic.addProperty("username", str(u, "login"));
        basic.addProperty("name", u.has("name") ? str(u, "name") : str(u, "login"));
        if (viewer != null && viewer == id) {
            basic.addProperty("email", str(u, "email"));
            basic.addProperty("two_factor_authentication_enabled", u.has("two_factor_enabled") && u.get("two_factor_enabled").getAsBoolean());
        }
        o.add("basic_info", basic);
        return o;
    }

    private static int bookmarksCount(JsonObject u) {
        int n = 0;
        for (String key : new String[]{"bookmarked_topics", "bookmarked_posts"}) {
            n += u.has(key) ? u.getAsJsonArray(key).size() : 0;
        }
        return n;
    }

    private int count(String table, String key, Object value) {
        int n = 0;
        for (JsonObject row : table(table)) {
            if (String.valueOf(value).equals(str(row, key))) {
                n++;
            }
        }
        return n;
    }

    JsonObject storeView(JsonObject s, Integer viewer) {
        if (s == null) {
            return null;
        }
        JsonObject o = open(s);
        o.addProperty("recommendation_count", s.has("recommended_by") ? s.getAsJsonArray("recommended_by").size() : 0);
        o.addProperty("is_current_user_recommend", viewer != null && listHas(s, "recommended_by", viewer));
        return o;
    }

    JsonObject forumView(String permalink) {
        JsonObject f = find("forums", "permalink", permalink);
        return f == null ? null : open(f);
    }

    /** A group as Groups, seen by the viewer. */
    JsonObject groupView(JsonObject g, Integer viewer) {
        JsonObject o = open(g);
        String permalink = str(g, "permalink");
        int subscribers = 0;
        for (JsonObject u : table("users")) {
            if (listHas(u, "subscribed_groups", permalink)) {
                subscribers++;
            }
        }
        int deals = 0;
        long lastDeal = 0;
        for (JsonObject t : table("topics")) {
            if (listHas(t, "groups", permalink)) {
                deals++;
                lastDeal = Math.max(lastDeal, t.get("created_at_in_millis").getAsLong());
            }
        }
        o.addProperty("subscriptions_count", subscribers);
        o.addProperty("deals_count", deals);
        o.addProperty("last_deal_added_at_in_millis", lastDeal);
        o.addProperty("coupons_count", countInList("coupons", "groups", permalink));
        o.addProperty("is_popular", g.has("popular") && g.get("popular").getAsBoolean());
        o.remove("popular");
        o.add("user", userView(str(g, "user")));
        JsonObject viewerRow = viewer == null ? null : user(viewer);
        o.addProperty("subscribed_by_current_user", viewerRow != null && listHas(viewerRow, "subscribed_groups", permalink));
        o.addProperty("is_current_user_group", viewer != null && String.valueOf(viewer).equals(str(g, "user")));
        return o;
    }

    private int countInList(String table, String key, Object value) {
        int n = 0;
        for (JsonObject row : table(table)) {
            if (listHas(row, key, value)) {
                n++;
            }
        }
        return n;
    }

    /** The posts (comments) of a topic, oldest first. */
    List<JsonObject> postsOf(String permalink) {
        List<JsonObject> posts = new ArrayList<>();
        for (JsonObject p : table("posts")) {
            if (permalink.equals(str(p, "topic"))) {
                posts.add(p);
            }
        }
        posts.sort(Comparator.comparingLong(p -> p.get("created_at_in_millis").getAsLong()));
        return posts;
    }

    /** A topic (deal or discussion) as deals.Deals, seen by the viewer. */
    JsonObject topicView(JsonObject t, Integer viewer) {
        JsonObject o = open(t);
        String permalink = str(t, "permalink");
        o.add("store", storeView(find("stores", "permalink", str(t, "store")), viewer));
        o.add("user", userView(str(t, "user")));
        o.add("forum", forumView(str(t, "forum")));
        JsonArray groups = new JsonArray();
        JsonArray groupIds = new JsonArray();
        if (t.has("groups")) {
            for (JsonElement g : t.getAsJsonArray("groups")) {
                JsonObject group = find("groups", "permalink", g.getAsString());
                if (group != null) {
                    JsonObject brief = new JsonObject();
                    brief.addProperty("id", num(group, "id"));
                    brief.addProperty("permalink", str(group, "permalink"));
                    brief.addProperty("name", str(group, "name"));
                    groups.add(brief);
                    groupIds.add(str(group, "permalink"));
                }
            }
        }
        o.add("system_groups", groups);
        o.add("system_groups_ids", groupIds);
        JsonArray festivals = new JsonArray();
        for (JsonObject f : table("festivals")) {
            if (listHas(f, "topics", permalink)) {
                JsonObject brief = new JsonObject();
                brief.addProperty("permalink", str(f, "permalink"));
                brief.addProperty("name", str(f, "name"));
                brief.addProperty("image", str(f, "image"));
                festivals.add(brief);
            }
        }
        o.add("festivals", festivals);
        List<JsonObject> posts = postsOf(permalink);
        int roots = 0;
        for (JsonObject p : posts) {
            if (num(p, "parent_post_id") == 0) {
                roots++;
            }
        }
        o.addProperty("comments_count", posts.size());
        o.addProperty("posts_count", posts.size());
        o.addProperty("root_posts_count", roots);
        JsonObject viewerRow = viewer == null ? null : user(viewer);
        o.addProperty("is_current_user_following", viewerRow != null && listHas(viewerRow, "bookmarked_topics", permalink));
        o.addProperty("is_current_user_allow_to_edit", viewer != null && String.valueOf(viewer).equals(str(t, "user")));
        o.addProperty("share_url", "https://deals.example.test/deals/" + permalink);
        // The app reads "vote_value" as the viewer's own vote (1, -1, 0) and the total as
        // "life_time_hotness"; the store keeps the total under "vote_value".
        o.addProperty("life_time_hotness", num(t, "vote_value"));
        JsonObject votes = t.has("votes") ? t.getAsJsonObject("votes") : null;
        o.addProperty("vote_value", votes != null && viewer != null && votes.has(String.valueOf(viewer))
                ? votes.get(String.valueOf(viewer)).getAsInt() : 0);
        if (t.has("poll")) {
            o.add("poll", pollView(t, viewer));
        }
        // The cards read the creation time as an ISO date-time text.
        if (t.has("created_at_in_millis")) {
            o.addProperty("created_at", java.time.Instant.ofEpochMilli(t.get("created_at_in_millis").getAsLong()).toString());
        }
        return o;
    }

    /** The topic's poll as deals.Poll: the choice the viewer answered is_selected. */
    JsonObject pollView(JsonObject t, Integer viewer) {
        JsonObject poll = t.getAsJsonObject("poll").deepCopy();
        JsonObject responses = t.has("poll_responses") ? t.getAsJsonObject("poll_responses") : new JsonObject();
        int answered = viewer != null && responses.has(String.valueOf(viewer)) ? responses.get(String.valueOf(viewer)).getAsInt() : 0;
        for (JsonElement q : poll.getAsJsonArray("questions")) {
            for (JsonElement c : q.getAsJsonObject().getAsJsonArray("choices")) {
                c.getAsJsonObject().addProperty("is_selected", num(c.getAsJsonObject(), "id") == answered);
            }
        }
        return poll;
    }

    /** A post (comment) as deals.CommentsData, seen by the viewer. */
    JsonObject postView(JsonObject p, Integer viewer) {
        JsonObject o = open(p);
        int id = num(p, "id");
        o.add("user", userView(str(p, "user")));
        JsonObject topic = find("topics", "permalink", str(p, "topic"));
        if (topic != null) {
            JsonObject brief = new JsonObject();
            brief.addProperty("title", str(topic, "title"));
            brief.addProperty("permalink", str(topic, "permalink"));
            brief.addProperty("vote_value", num(topic, "vote_value"));
            o.add("topic", brief);
            o.add("forum", forumView(str(topic, "forum")));
        }
        o.addProperty("content_html", "<p>" + formatted(str(p, "content")) + "</p>");
        // A post is approved unless the store marks it otherwise.
        o.addProperty("approved_flag", !p.has("approved_flag") || p.get("approved_flag").getAsBoolean());
        int children = 0;
        for (JsonObject other : table("posts")) {
            if (num(other, "parent_post_id") == id) {
                children++;
            }
        }
        o.addProperty("child_comments_count", children);
        JsonObject viewerRow = viewer == null ? null : user(viewer);
        o.addProperty("follow", viewerRow != null && listHas(viewerRow, "bookmarked_posts", id));
        o.addProperty("is_current_user_allow_to_edit", viewer != null && String.valueOf(viewer).equals(str(p, "user")));
        o.add("top_reactions", reactionCounts(p, null));
        o.add("reacted", viewer == null ? new JsonArray() : reactionCounts(p, viewer));
        int reactions = 0;
        for (JsonElement r : o.getAsJsonArray("top_reactions")) {
            reactions += r.getAsJsonObject().get("count").getAsInt();
        }
        o.addProperty("reactions_count", reactions);
        return o;
    }

    /**
     * The reactions on a post as Reaction rows with counts; with a user, only that user's
     * reactions. A post keeps {"reactions": {"<reaction id>": [user ids]}}.
     */
    private JsonArray reactionCounts(JsonObject p, Integer onlyUser) {
        JsonArray out = new JsonArray();
        if (!p.has("reactions")) {
            return out;
        }
        for (Map.Entry<String, JsonElement> e : p.getAsJsonObject("reactions").entrySet()) {
            JsonArray users = e.getValue().getAsJsonArray();
            if (users.size() == 0 || (onlyUser != null && !users.contains(new JsonPrimitive(onlyUser)))) {
                continue;
            }
            JsonObject reaction = find("reactions", "id", e.getKey());
            JsonObject r = reaction == null ? new JsonObject() : reaction.deepCopy();
            r.addProperty("id", Integer.parseInt(e.getKey()));
            r.addProperty("count", onlyUser == null ? users.size() : 1);
            out.add(r);
        }
        return out;
    }

    JsonObject couponView(JsonObject c, Integer viewer) {
        JsonObject o = open(c);
        o.add("store", storeView(find("stores", "permalink", str(c, "store")), viewer));
        o.add("user", userView(str(c, "user")));
        o.addProperty("total_votes", c.has("votes") ? c.getAsJsonObject("votes").size() : 0);
        o.addProperty("share_url", "https://deals.example.test/coupons/" + num(c, "id"));
        return o;
    }

    /** A user as chat Sender / RecipientUser / UserChatDetail. */
    JsonObject chatUserView(Object id) {
        JsonObject u = user(id);
        JsonObject o = new JsonObject();
        o.addProperty("app_user_id", num(u, "id"));
        o.addProperty("chat_user_id", "chat-" + num(u, "id"));
        o.addProperty("name", str(u, "login"));
        o.addProperty("image_url", str(u, "image_medium"));
        o.addProperty("online", u.has("online") && u.get("online").getAsBoolean());
        return o;
    }

    /** The messages of a conversation, oldest first. */
    List<JsonObject> messagesOf(String conversationId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : table("messages")) {
            if (conversationId.equals(str(m, "conversation_id"))) {
                list.add(m);
            }
        }
        list.sort(Comparator.comparingLong(m -> m.get("created_at_in_millis").getAsLong()));
        return list;
    }

    JsonObject messageView(JsonObject m) {
        JsonObject o = open(m);
        o.add("sender", chatUserView(str(m, "sender")));
        o.addProperty("message_html", "<p>" + escape(str(m, "message_for_app")) + "</p>");
        return o;
    }

    /** A conversation as chat.Conversations, seen by one of its two users. */
    JsonObject conversationView(JsonObject c, int viewer) {
        JsonObject o = new JsonObject();
        String id = str(c, "conversation_id");
        o.addProperty("conversation_id", id);
        for (JsonElement u : c.getAsJsonArray("users")) {
            if (u.getAsInt() != viewer) {
                o.add("recipient_user", chatUserView(u.getAsInt()));
            }
        }
        List<JsonObject> messages = messagesOf(id);
        if (!messages.isEmpty()) {
            o.add("last_message", messageView(messages.get(messages.size() - 1)));
        }
        o.addProperty("unread_conversation", listHas(c, "unread_for", viewer));
        return o;
    }

    /** Comment text as HTML: escaped, except the formatting the comment editor sends (b, i, lists, br). */
    private static String formatted(String text) {
        return escape(text).replaceAll("&lt;(/?(b|i|ul|li)|br)&gt;", "<$1>");
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
