/*
 * Part of the stand-in for the deals app's backend (see DealsBackend): ApiService.HomeFeedApi, the
 * deal feeds (home, stores, groups, forums, festivals, users, bookmarks).
 */
package dealsbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * Every feed is a page of topics under "deals", chosen by a filter and ordered by "type" or
 * "order_by": new (latest first), hot (most votes first) or discussed (most comments first).
 * Search ("search") is answered by SearchHandler.
 */
final class HomeFeedHandler extends ApiHandler {

    HomeFeedHandler(DataStore store) {
        super(store);
    }

    @Override
    boolean handle(ApiRequest r) throws IOException {
        String[] m;
        if (r.match("GET", "home") != null) {
            return homeFeed(r);
        }
        if (r.match("GET", "home/fetch_deal_widget_data") != null) {
            return feed(r, isDeal(), "hot");
        }
        if (r.match("GET", "home/new") != null) {
            return feed(r, isDeal(), "new");
        }
        if (r.match("GET", "home/discussed") != null) {
            return feed(r, isDeal(), "discussed");
        }
        if (r.match("GET", "topics/discussions") != null) {
            return discussions(r);
        }
        if ((m = r.match("GET", "stores/{}/deals")) != null) {
            String store = m[0];
            if (this.store.find("stores", "permalink", store) == null) {
                return notFound(r, "Store");
            }
            return feed(r, t -> store.equals(DataStore.str(t, "store")), order(r, "new"));
        }
        if ((m = r.match("GET", "groups/{}/deals")) != null) {
            JsonObject group = store.findByIdOrPermalink("groups", m[0]);
            if (group == null) {
                return notFound(r, "Group");
            }
            String permalink = DataStore.str(group, "permalink");
            String owner = r.param("user_id");
            return feed(r, t -> DataStore.listHas(t, "groups", permalink)
                    && (owner == null || owner.equals(DataStore.str(t, "user"))), order(r, "new"));
        }
        if ((m = r.match("GET", "forums/{}/deals")) != null) {
            String forum = m[0];
            return feed(r, t -> forum.equals(DataStore.str(t, "forum")), order(r, "new"));
        }
        if ((m = r.match("GET", "festivals/{}/deals")) != null) {
            JsonObject festival = store.findByIdOrPermalink("festivals", m[0]);
            if (festival == null) {
                return notFound(r, "Festival");
            }
            return feed(r, t -> DataStore.listHas(festival, "topics", DataStore.str(t, "permalink")), order(r, "new"));
        }
        if ((m = r.match("GET", "users/{}/deals")) != null) {
            JsonObject user = store.user(m[0]);
            if (user == null) {
                return notFound(r, "User");
            }
            String id = m[0];
            String type = r.text("type");
            Predicate<JsonObject> own = t -> id.equals(DataStore.str(t, "user"));
            return feed(r, type.equals("discussions") ? own.and(isDeal().negate()) : own.and(isDeal()),
                    type.equals("hot_deals") ? "hot" : "new");
        }
        if (r.match("GET", "me/my_deals") != null) {
            Integer me = signedIn(r);
            if (me == null) {
                return true;
            }
            return feed(r, t -> String.valueOf(me).equals(DataStore.str(t, "user")), "new");
        }
        if (r.match("GET", "topics/bookmarked_topics") != null) {
            return bookmarks(r);
        }
        if ((m = r.match("GET", "deal_alerts/{}/search_results")) != null) {
            JsonObject alert = store.find("deal_alerts", "permalink", m[0]);
            if (alert == null) {
                return notFound(r, "Deal alert");
            }
            String keywords = DataStore.str(alert, "keywords").toLowerCase();
            return feed(r, isDeal().and(t -> DataStore.str(t, "title").toLowerCase().contains(keywords)), "new");
        }
        return false;
    }

    /** The "type" or "order_by" parameter as new, hot or discussed. */
    private static String order(ApiRequest r, String fallback) {
        String o = r.param("order_by") != null ? r.text("order_by") : r.text("type");
        if (o.startsWith("hot")) {
            return "hot";
        }
        return o.startsWith("discuss") ? "discussed" : (o.isEmpty() ? fallback : "new");
    }

    /** Deals live in forums of type "deal"; the rest are discussions. */
    private Predicate<JsonObject> isDeal() {
        return t -> {
            JsonObject forum = store.find("forums", "permalink", DataStore.str(t, "forum"));
            return forum != null && "deal".equals(DataStore.str(forum, "forum_type"));
        };
    }

    /**
     * The feed's store and group filters: "store_ids" and "system_groups_ids", comma lists of
     * permalinks; a topic passes when its store (or one of its groups) is listed. Absent means all.
     */
    private static Predicate<JsonObject> chosen(ApiRequest r) {
        List<String> stores = r.param("store_ids") != null ? Arrays.asList(r.text("store_ids").split(",")) : null;
        List<String> groups = r.param("system_groups_ids") != null ? Arrays.asList(r.text("system_groups_ids").split(",")) : null;
        return t -> {
            if (stores != null && !stores.contains(DataStore.str(t, "store"))) {
                return false;
            }
            if (groups == null) {
                return true;
            }
            if (t.has("groups")) {
                for (JsonElement g : t.getAsJsonArray("groups")) {
                    if (groups.contains(g.getAsString())) {
                        return true;
                    }
                }
            }
            return false;
        };
    }

    /** Answers a page of the matching topics as {"deals": [...]}, after the feed filters. */
    private boolean feed(ApiRequest r, Predicate<JsonObject> filter, String order) throws IOException {
        List<JsonObject> views = new ArrayList<>();
        Predicate<JsonObject> chosen = chosen(r);
        for (JsonObject t : store.table("topics")) {
            if (filter.test(t) && chosen.test(t)) {
                views.add(store.topicView(t, r.userId));
            }
        }
        views.sort(comparator(order));
        return ok(r, model("deals", page(r, views)));
    }

    /**
     * The discussions (topics outside the deal forums) under "discussions", of the forums listed in
     * "forum_ids" (a comma list of permalinks; absent, empty or "all" means every forum), ordered
     * by "type".
     */
    private boolean discussions(ApiRequest r) throws IOException {
        String ids = r.text("forum_ids");
        List<String> forums = ids.isEmpty() || ids.equals("all") ? null : Arrays.asList(ids.split(","));
        Predicate<JsonObject> filter = isDeal().negate().and(t -> forums == null || forums.contains(DataStore.str(t, "forum")));
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject t : store.table("topics")) {
            if (filter.test(t)) {
                views.add(store.topicView(t, r.userId));
            }
        }
        views.sort(comparator(order(r, "new")));
        return ok(r, model("discussions", page(r, views)));
    }

    /**
     * The home feed: a page of the hot deals under "deals", and under "slots" the order the app
     * lays them out in, one "deal" slot per deal naming it by permalink ("data": {"deal_id"}).
     */
    private boolean homeFeed(ApiRequest r) throws IOException {
        List<JsonObject> views = new ArrayList<>();
        Predicate<JsonObject> deal = isDeal().and(chosen(r));
        for (JsonObject t : store.table("topics")) {
            if (deal.test(t)) {
                views.add(store.topicView(t, r.userId));
            }
        }
        views.sort(comparator("hot"));
        JsonArray deals = page(r, views);
        JsonArray slots = new JsonArray();
        for (JsonElement d : deals) {
            JsonObject data = new JsonObject();
            data.addProperty("deal_id", DataStore.str(d.getAsJsonObject(), "permalink"));
            JsonObject slot = new JsonObject();
            slot.addProperty("position", slots.size());
            slot.addProperty("type", "deal");
            slot.add("data", data);
            slots.add(slot);
        }
        JsonObject o = model("deals", deals);
        o.add("slots", slots);
        return ok(r, o);
    }

    static Comparator<JsonObject> comparator(String order) {
        Comparator<JsonObject> newest = Comparator.comparingLong((JsonObject v) -> v.get("created_at_in_millis").getAsLong()).reversed();
        if (order.equals("hot")) {
            return Comparator.comparingInt((JsonObject v) -> DataStore.num(v, "life_time_hotness")).reversed().thenComparing(newest);
        }
        if (order.equals("discussed")) {
            return Comparator.comparingInt((JsonObject v) -> DataStore.num(v, "comments_count")).reversed().thenComparing(newest);
        }
        return newest;
    }

    /** The viewer's bookmarked topics under "deals" and bookmarked comments under "posts". */
    private boolean bookmarks(ApiRequest r) throws IOException {
        Integer me = signedIn(r);
        if (me == null) {
            return true;
        }
        JsonObject user = store.user(me);
        List<JsonObject> topics = new ArrayList<>();
        for (JsonObject t : store.table("topics")) {
            if (DataStore.listHas(user, "bookmarked_topics", DataStore.str(t, "permalink"))) {
                topics.add(store.topicView(t, me));
            }
        }
        topics.sort(comparator("new"));
        JsonArray posts = new JsonArray();
        for (JsonObject p : store.table("posts")) {
            if (DataStore.listHas(user, "bookmarked_posts", DataStore.num(p, "id"))) {
                posts.add(store.postView(p, me));
            }
        }
        JsonObject o = model("deals", page(r, topics));
        o.add("posts", posts);
        return ok(r, o);
    }
}
