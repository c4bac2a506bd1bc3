/*
 * Part of the stand-in for the deals app's backend (see DealsBackend): ApiService.TopicApi, a deal or
 * discussion with its comments, votes, poll answers, bookmarks, reactions and karma.
 */
package dealsbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Topics are found by permalink or id. Comments ("posts") are the replies to a topic; a reply to a
 * comment carries its parent_post_id. A user votes once on a topic ("already voted" otherwise) and
 * can turn a vote around. Bookmarks are the topic's "follow"; a comment's bookmark is its
 * follow_post.
 */
final class TopicHandler extends ApiHandler {

    TopicHandler(DataStore store) {
        super(store);
    }

    @Override
    boolean handle(ApiRequest r) throws IOException {
        String[] m;
        if ((m = r.match("GET", "topics/{}")) != null || (m = r.match("GET", "topics/{}/edit")) != null) {
            JsonObject t = store.findByIdOrPermalink("topics", m[0]);
            if (t == null) {
                return notFound(r, "Topic");
            }
            DataStore.add(t, "view_count", 1);
            JsonObject o = model("deal", store.topicView(t, r.userId));
            JsonArray updates = updates(DataStore.str(t, "permalink"));
            o.add("topic_updates", updates);
            if (updates.size() > 0) {
                o.add("top_update", updates.get(updates.size() - 1));
            }
            return ok(r, o);
        }
        if ((m = r.match("GET", "topics/{}/comments")) != null) {
            return comments(r, m[0]);
        }
        if ((m = r.match("GET", "topics/{}/comments/{}")) != null || (m = r.match("GET", "posts/{}")) != null) {
            JsonObject p = store.find("posts", "id", m[m.length - 1]);
            if (p == null) {
                return notFound(r, "Comment");
            }
            JsonObject o = model("parent_post", store.postView(p, r.userId));
            o.add("child_comments", children(DataStore.num(p, "id"), r.userId));
            return ok(r, o);
        }
        if (r.match("GET", "topics/{}/child_comments_by_parent") != null) {
            JsonArray children = children(r.intParam("post_id", -1), r.userId);
            JsonArray page = new JsonArray();
            int from = (Math.max(1, r.intParam("sub_page", 1)) - 1) * r.intParam("per_page", 10);
            for (int i = from; i < Math.min(children.size(), from + r.intParam("per_page", 10)); i++) {
                page.add(children.get(i));
            }
            JsonObject o = model("child_comments", page);
            o.addProperty("parent_post_id", r.intParam("post_id", -1));
            o.addProperty("balance_replies_count", Math.max(0, children.size() - from - page.size()));
            return ok(r, o);
        }
        if (r.match("POST", "topics") != null) {
            return create(r);
        }
        if ((m = r.match("PUT", "topics/{}")) != null || (m = r.match("PUT", "topics/{}/wiki")) != null) {
            return update(r, m[0]);
        }
        if ((m = r.match("POST", "topics/{}/vote_up")) != null || (m = r.match("POST", "topics/{}/vote_down")) != null) {
            return vote(r, m[0], r.path.endsWith("vote_up") ? 1 : -1);
        }
        if ((m = r.match("POST", "topics/{}/follow")) != null || (m = r.match("POST", "topics/{}/unfollow")) != null) {
            return bookmark(r, "topics", m[0], "bookmarked_topics", !r.path.endsWith("unfollow"));
        }
        if ((m = r.match("POST", "posts/{}/follow_post")) != null || (m = r.match("POST", "posts/{}/unfollow_post")) != null) {
            return bookmark(r, "posts", m[0], "bookmarked_posts", !r.path.endsWith("unfollow_post"));
        }
        if ((m = r.match("PUT", "topics/{}/mute")) != null) {
            return mute(r, m[0]);
        }
        if ((m = r.match("POST", "topics/{}/alert_admin")) != null || (m = r.match("POST", "posts/{}/alert_admin")) != null) {
            return report(r, r.segments[0], m[0]);
        }
        if ((m = r.match("POST", "topics/{}/reply")) != null) {
            return reply(r, m[0]);
        }
        if ((m = r.match("PUT", "topics/{}/reply/{}")) != null) {
            return editReply(r, m[1]);
        }
        if ((m = r.match("POST", "posts/{}/vote_up")) != null || (m = r.match("POST", "posts/{}/vote_down")) != null) {
            return react(r, m[0], r.path.endsWith("vote_up"));
        }
        if (r.match("POST", "responses") != null) {
            return answerPoll(r, r.intParam("question_id", -1), r.intParam("answer_id", -1));
        }
        if ((m = r.match("POST", "users/{}/give_karma")) != null) {
            return karma(r, m[0]);
        }
        return false;
    }

    /** Root comments of a topic, each with its replies; sort_by "new" shows the latest first. */
    private boolean comments(ApiRequest r, String key) throws IOException {
        JsonObject t = store.findByIdOrPermalink("topics", key);
        if (t == null) {
            return notFound(r, "Topic");
        }
        String q = r.text("q").toLowerCase();
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject p : store.postsOf(DataStore.str(t, "permalink"))) {
            if (DataStore.num(p, "parent_post_id") == 0 && DataStore.str(p, "content").toLowerCase().contains(q)) {
                JsonObject v = store.postView(p, r.userId);
                v.add("child_comments", children(DataStore.num(p, "id"), r.userId));
                views.add(v);
            }
        }
        if (r.text("sort_by").equals("new")) {
            Collections.reverse(views);
        }
        return ok(r, model("posts", page(r, views)));
    }

    /**
     * The updates the topic's author posted on it, oldest first, as deals.TopicUpdate; the latest
     * is the most recent one (the app shows it on top).
     */
    private JsonArray updates(String permalink) {
        JsonArray out = new JsonArray();
        JsonObject latest = null;
        for (JsonObject u : store.table("topic_updates")) {
            if (permalink.equals(DataStore.str(u, "topic"))) {
                JsonObject v = new JsonObject();
                v.addProperty("id", DataStore.num(u, "id"));
                v.addProperty("update", DataStore.str(u, "update"));
                v.addProperty("updated_by", DataStore.num(u, "updated_by"));
                v.addProperty("updated_at", java.time.Instant.ofEpochMilli(u.get("created_at_in_millis").getAsLong()).toString());
                v.addProperty("is_most_recently_updated", false);
                out.add(v);
                latest = v;
            }
        }
        if (latest != null) {
            latest.addProperty("is_most_recently_updated", true);
        }
        return out;
    }

    private JsonArray children(int parentId, Integer viewer) {
        JsonArray out = new JsonArray();
        for (JsonObject p : store.table("posts")) {
            if (DataStore.num(p, "parent_post_id") == parentId) {
                JsonObject reply = store.postView(p, viewer);
                reply.add("father_user", store.userView(DataStore.str(store.find("posts", "id", parentId), "user")));
                out.add(reply);
            }
        }
        return out;
    }

    /** Posts a deal, discussion or coupon topic; a title is required. */
    private boolean create(ApiRequest r) throws IOException {
        Integer me = signedIn(r);
        if (me == null) {
            return true;
        }
        String title = r.text("title");
        if (title.isEmpty()) {
            return invalid(r, "Title can't be blank");
        }
        String forum = r.param("forum_permalink") != null ? r.text("forum_permalink")
                : (r.text("deal_url").isEmpty() && r.text("current_price").isEmpty() ? "general" : "deals");
        if (store.find("forums", "permalink", forum) == null) {
            return invalid(r, "Forum is not valid");
        }
        String permalink = title.toLowerCase().replaceAll("[^a-z0-9]+", "-").replaceAll("(^-|-$)", "");
        while (store.find("topics", "permalink", permalink) != null) {
            permalink = permalink + "-" + store.newId();
        }
        JsonObject t = new JsonObject();
        t.addProperty("id", store.newId());
        t.addProperty("permalink", permalink);
        t.addProperty("forum", forum);
        t.addProperty("user", me);
        t.addProperty("vote_value", 0);
        t.addProperty("view_count", 0);
        t.addProperty("workflow_state", "live");
        t.addProperty("created_at_in_millis", DataStore.now());
        t.add("groups", new JsonArray());
        copyFields(r, t);
        store.table("topics").add(t);
        if (r.param("coupon_code") != null) {
            // A coupon topic is also a coupon of its store, listed with the other coupons.
            JsonObject c = new JsonObject();
            for (String key : new String[]{"id", "title", "description", "store", "user", "coupon_code", "groups"}) {
                if (t.has(key)) {
                    c.add(key, t.get(key));
                }
            }
            c.addProperty("coupon_type", "code");
            c.addProperty("vote_value", 0);
            store.table("coupons").add(c);
        }
        return ok(r, model("deal", store.topicView(t, me)));
    }

    private static void copyFields(ApiRequest r, JsonObject t) {
        for (String key : new String[]{"title", "description", "deal_url", "current_price", "retail_price",
                "percent_off", "coupon_code", "expiry_date"}) {
            if (r.param(key) != null) {
                t.addProperty(key, r.text(key));
            }
        }
        if (r.param("wiki") != null) {
            t.addProperty("wiki_html", r.text("wiki"));
        }
        if (r.param("image_url") != null) {
            t.addProperty("image_medium", r.text("image_url"));
            t.addProperty("image_large", r.text("image_url"));
        }
        if (r.param("store_permalink") != null) {
            t.addProperty("store", r.text("store_permalink"));
        }
        if (r.param("group_permalinks") != null) {
            JsonArray groups = new JsonArray();
            for (String g : r.text("group_permalinks").split(",")) {
                groups.add(g.trim());
            }
            t.add("groups", groups);
        }
    }

    /** Edits a topic; only its author may. */
    private boolean update(ApiRequest r, String key) throws IOException {
        Integer me = signedIn(r);
        if (me == null) {
            return true;
        }
        JsonObject t = store.findByIdOrPermalink("topics", key);
        if (t == null) {
            return notFound(r, "Topic");
        }
        if (!String.valueOf(me).equals(DataStore.str(t, "user")) && !r.path.endsWith("/wiki")) {
            r.send(403, error("Only the author can edit this topic"));
            return true;
        }
        if (r.param("title") != null && r.text("title").isEmpty()) {
            return invalid(r, "Title can't be blank");
        }
        copyFields(r, t);
        return ok(r, model("deal", store.topicView(t, me)));
    }

    private boolean vote(ApiRequest r, String key, int value) throws IOException {
        Integer me = signedIn(r);
        if (me == null) {
            return true;
        }
        JsonObject t = store.findByIdOrPermalink("topics", key);
        if (t == null) {
            return notFound(r, "Topic");
        }
        if (!t.has("votes")) {
            t.add("votes", new JsonObject());
        }
        JsonObject votes = t.getAsJsonObject("votes");
        int before = votes.has(String.valueOf(me)) ? votes.get(String.valueOf(me)).getAsInt() : 0;
        if (before == value) {
            return invalid(r, "You have already voted on this");
        }
        votes.addProperty(String.valueOf(me), value);
        JsonObject o = success(value > 0 ? "Voted up" : "Voted down");
        o.addProperty("life_time_hotness", DataStore.add(t, "vote_value", value - before));
        return ok(r, o);
    }

    /**
     * The viewer's answer to a question of a topic's poll: one answer per user, counted for its
     * choice, and each choice's percentage of the answers worked out again.
     */
    private boolean answerPoll(ApiRequest r, int questionId, int answerId) throws IOException {
        Integer me = signedIn(r);
        if (me == null) {
            return true;
        }
        for (JsonObject t : store.table("topics")) {
            if (!t.has("poll")) {
                continue;
            }
            for (JsonElement q : t.getAsJsonObject("poll").getAsJsonArray("questions")) {
                if (DataStore.num(q.getAsJsonObject(), "id") != questionId) {
                    continue;
                }
                if (!t.has("poll_responses")) {
                    t.add("poll_responses", new JsonObject());
                }
                JsonObject responses = t.getAsJsonObject("poll_responses");
                if (responses.has(String.valueOf(me))) {
                    return invalid(r, "You have already voted in this poll");
                }
                JsonArray choices = q.getAsJsonObject().getAsJsonArray("choices");
                int total = 1;
                JsonObject chosen = null;
                for (JsonElement c : choices) {
                    total += DataStore.num(c.getAsJsonObject(), "count");
                    if (DataStore.num(c.getAsJsonObject(), "id") == answerId) {
                        chosen = c.getAsJsonObject();
                    }
                }
                if (chosen == null) {
                    return notFound(r, "Answer");
                }
                DataStore.add(chosen, "count", 1);
                for (JsonElement c : choices) {
                    c.getAsJsonObject().addProperty("percentage", String.valueOf(DataStore.num(c.getAsJsonObject(), "count") * 100 / total));
                }
                responses.addProperty(String.valueOf(me), answerId);
                return ok(r, model("poll", store.pollView(t, me)));
            }
        }
        return notFound(r, "Question");
    }

    /** Adds or removes a topic or comment in the viewer's bookmarks. */
    private boolean bookmark(ApiRequest r, String table, String key, String list, boolean on) throws IOException {
        Integer me = signedIn(r);
        if (me == null) {
            return true;
        }
        JsonObject row = table.equals("topics") ? store.findByIdOrPermalink(table, key) : store.find(table, "id", key);
        if (row == null) {
            return notFound(r, table.equals("topics") ? "Topic" : "Comment");
        }
        Object value = table.equals("topics") ? DataStore.str(row, "permalink") : (Object) DataStore.num(row, "id");
        DataStore.setInList(store.user(me), list, value, on);
        return ok(r, success(on ? "Bookmarked" : "Bookmark removed"));
    }

    /** Mutes the topic's notifications for the viewer; a non-empty "remove" turns them on again. */
    private boolean mute(ApiRequest r, String key) throws IOException {
        Integer me = signedIn(r);
        if (me == null) {
            return true;
        }
        JsonObject t = store.findByIdOrPermalink("topics", key);
        if (t == null) {
            return notFound(r, "Topic");
        }
        boolean mute = r.text("remove").isEmpty();
        DataStore.setInList(t, "muted_by", me, mute);
        return ok(r, success(mute ? "Notifications muted" : "Notifications on"));
    }

    /** Reports a topic or comment to the admins; a note is required. */
    private boolean report(ApiRequest r, String kind, String key) throws IOException {
        Integer me = signedIn(r);
        if (me == null) {
            return true;
        }
        JsonObject row = kind.equals("topics") ? store.findByIdOrPermalink("topics", key) : store.find("posts", "id", key);
        if (row == null) {
            return notFound(r, kind.equals("topics") ? "Topic" : "Comment");
        }
        if (r.text("note").isEmpty()) {
            return invalid(r, "Note can't be blank");
        }
        JsonObject report = new JsonObject();
        report.addProperty("kind", kind);
        report.addProperty("key", key);
        report.addProperty("user", me);
        report.addProperty("note", r.text("note"));
        store.table("reports").add(report);
        return ok(r, success("Reported to the admins"));
    }

    /** Adds a comment to a topic (or a reply to one of its comments); content is required. */
    private boolean reply(ApiRequest r, String key) throws IOException {
        Integer me = signedIn(r);
        if (me == null) {
            return true;
        }
        JsonObject t = store.findByIdOrPermalink("topics", key);
        if (t == null) {
            return notFound(r, "Topic");
        }
        if (r.text("content").isEmpty()) {
            return invalid(r, "Content can't be blank");
        }
        int parent = r.intParam("parent_post_id", 0);
        if (parent != 0 && store.find("posts", "id", parent) == null) {
            return notFound(r, "Comment");
        }
        JsonObject p = new JsonObject();
        p.addProperty("id", store.newId());
        p.addProperty("topic", DataStore.str(t, "permalink"));
        p.addProperty("user", me);
        p.addProperty("content", r.text("content"));
        p.addProperty("created_at_in_millis", DataStore.now());
        p.addProperty("vote_value", 0);
        if (parent != 0) {
            p.addProperty("parent_post_id", parent);
        }
        store.table("posts").add(p);
        JsonObject o = model("post", store.postView(p, me));
        o.addProperty("success", true);
        return ok(r, o);
    }

    private boolean editReply(ApiRequest r, String postId) throws IOException {
        Integer me = signedIn(r);
        if (me == null) {
            return true;
        }
        JsonObject p = store.find("posts", "id", postId);
        if (p == null) {
            return notFound(r, "Comment");
        }
        if (!String.valueOf(me).equals(DataStore.str(p, "user"))) {
            r.send(403, error("Only the author can edit this comment"));
            return true;
        }
        if (r.text("content").isEmpty()) {
            return invalid(r, "Content can't be blank");
        }
        p.addProperty("content", r.text("content"));
        return ok(r, model("post", store.postView(p, me)));
    }

    /**
     * vote_up adds the viewer's reaction (reaction_id, "1" when absent) to a comment and counts one
     * vote; vote_down takes the viewer's reactions away and counts one vote down.
     */
    private boolean react(ApiRequest r, String postId, boolean up) throws IOException {
        Integer me = signedIn(r);
        if (me == null) {
            return true;
        }
        JsonObject p = store.find("posts", "id", postId);
        if (p == null) {
            return notFound(r, "Comment");
        }
        if (!p.has("reactions")) {
            p.add("reactions", new JsonObject());
        }
        JsonObject reactions = p.getAsJsonObject("reactions");
        boolean had = false;
        for (String id : reactions.keySet()) {
            had |= DataStore.setInList(reactions, id, me, false);
        }
        if (up) {
            String reaction = r.text("reaction_id").isEmpty() ? "1" : r.text("reaction_id");
            if (store.find("reactions", "id", reaction) == null) {
                return notFound(r, "Reaction");
            }
            DataStore.setInList(reactions, reaction, me, true);
        }
        DataStore.add(p, "vote_value", up ? (had ? 0 : 1) : -1);
        JsonObject view = store.postView(p, me);
        JsonObject o = success(up ? "Reaction saved" : "Voted down");
        o.add("reacted", view.get("reacted"));
        o.add("top_reactions", view.get("top_reactions"));
        return ok(r, o);
    }

    /** Gives a user one karma point, positive or negative, with a note; not to oneself. */
    private boolean karma(ApiRequest r, String userId) throws IOException {
        Integer me = signedIn(r);
        if (me == null) {
            return true;
        }
        JsonObject user = store.user(userId);
        if (user == null) {
            return notFound(r, "User");
        }
        if (String.valueOf(me).equals(userId)) {
            return invalid(r, "You can't give karma to yourself");
        }
        int points = r.text("rep_type").equals("negative") ? -1 : 1;
        DataStore.add(user, "karma", points);
        JsonObject log = new JsonObject();
        log.addProperty("id", store.newId());
        log.addProperty("user_id", DataStore.num(user, "id"));
        log.addProperty("note", r.text("note"));
        JsonObject type = new JsonObject();
        type.addProperty("points", points);
        log.add("reputation_activity_type", type);
        store.table("karma_log").add(log);
        return ok(r, success("Karma given"));
    }
}
