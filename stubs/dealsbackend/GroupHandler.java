/*
 * Part of the stand-in for the deals app's backend (see DealsBackend): ApiService.GroupApi, finding,
 * joining and leaving groups.
 */
package dealsbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * Groups are found by id or permalink; a system group's sub-groups name it as their "parent". Joining ("subscribe") adds the group to the user's
 * subscribed groups, which the group views count. Creating and editing groups (multipart forms)
 * are not answered yet.
 */
final class GroupHandler extends ApiHandler {

    GroupHandler(DataStore store) {
        super(store);
    }

    @Override
    boolean handle(ApiRequest r) throws IOException {
        String[] m;
        if (r.match("GET", "groups") != null) {
            String q = r.text("q").toLowerCase();
            return list(r, g -> DataStore.str(g, "name").toLowerCase().contains(q));
        }
        if (r.match("GET", "groups/system_groups") != null || r.match("GET", "groups/on_boarding_groups") != null) {
            JsonArray groups = views(r, g -> "system_group".equals(DataStore.str(g, "group_type")));
            // Each system group lists its sub-groups (rows whose "parent" is its permalink).
            for (JsonElement g : groups) {
                String permalink = DataStore.str(g.getAsJsonObject(), "permalink");
                g.getAsJsonObject().add("child_groups", views(r, c -> permalink.equals(DataStore.str(c, "parent"))));
            }
            JsonObject o = model("groups", groups);
            o.add("popular_groups", views(r, g -> g.has("popular") && g.get("popular").getAsBoolean()));
            return ok(r, o);
        }
        if ((m = r.match("GET", "users/{}/subscribed_groups")) != null || (m = r.match("GET", "users/{}/groups")) != null) {
            JsonObject user = store.user(m[0]);
            if (user == null) {
                return notFound(r, "User");
            }
            String id = m[0];
            boolean owned = r.path.endsWith("/groups");
            return list(r, g -> owned ? id.equals(DataStore.str(g, "user"))
                    : DataStore.listHas(user, "subscribed_groups", DataStore.str(g, "permalink")));
        }
        if ((m = r.match("GET", "groups/{}")) != null) {
            JsonObject g = store.findByIdOrPermalink("groups", m[0]);
            return g == null ? notFound(r, "Group") : ok(r, model("group", store.groupView(g, r.userId)));
        }
        if ((m = r.match("POST", "groups/{}/subscribe")) != null || (m = r.match("POST", "groups/{}/unsubscribe")) != null) {
            return subscribe(r, m[0], r.path.endsWith("/subscribe"));
        }
        if (r.match("POST", "groups/follow_on_boarding_groups") != null) {
            Integer me = signedIn(r);
            if (me == null) {
                return true;
            }
            List<String> chosen = new ArrayList<>();
            for (String key : new String[]{"group_ids", "group_ids[]", "groups"}) {
                if (r.params.containsKey(key)) {
                    for (String value : r.params.get(key)) {
                        for (String id : value.split(",")) {
                            chosen.add(id.trim());
                        }
                    }
                }
            }
            for (String id : chosen) {
                JsonObject g = store.findByIdOrPermalink("groups", id);
                if (g == null) {
                    return notFound(r, "Group " + id);
                }
                DataStore.setInList(store.user(me), "subscribed_groups", DataStore.str(g, "permalink"), true);
            }
            JsonObject o = success("Groups followed");
            o.add("groups", views(r, g -> DataStore.listHas(store.user(me), "subscribed_groups", DataStore.str(g, "permalink"))));
            return ok(r, o);
        }
        if ((m = r.match("DELETE", "groups/{}")) != null) {
            Integer me = signedIn(r);
            if (me == null) {
                return true;
            }
            JsonObject g = store.findByIdOrPermalink("groups", m[0]);
            if (g == null) {
                return notFound(r, "Group");
            }
            if (!String.valueOf(me).equals(DataStore.str(g, "user"))) {
                r.send(403, error("Only the owner can delete this group"));
                return true;
            }
            store.table("groups").remove(g);
            return ok(r, success("Group deleted"));
        }
        return false;
    }

    private JsonArray views(ApiRequest r, Predicate<JsonObject> filter) {
        JsonArray out = new JsonArray();
        for (JsonObject g : store.table("groups")) {
            if (filter.test(g)) {
                out.add(store.groupView(g, r.userId));
            }
        }
        return out;
    }

    /** A page of groups, ordered by "order_by": subscription_count, hotness or total_deals. */
    private boolean list(ApiRequest r, Predicate<JsonObject> filter) throws IOException {
        List<JsonObject> views = new ArrayList<>();
        for (JsonElement e : views(r, filter)) {
            views.add(e.getAsJsonObject());
        }
        String order = r.text("order_by");
        String field = order.equals("subscription_count") ? "subscriptions_count"
                : order.equals("total_deals") ? "deals_count" : "hotness";
        views.sort(Comparator.comparingDouble((JsonObject g) -> g.get(field).getAsDouble()).reversed());
        return ok(r, model("groups", page(r, views)));
    }

    private boolean subscribe(ApiRequest r, String key, boolean on) throws IOException {
        Integer me = signedIn(r);
        if (me == null) {
            return true;
        }
        JsonObject g = store.findByIdOrPermalink("groups", key);
        if (g == null) {
            return notFound(r, "Group");
        }
        DataStore.setInList(store.user(me), "subscribed_groups", DataStore.str(g, "permalink"), on);
        JsonObject o = model("group", store.groupView(g, me));
        o.addProperty("success", true);
        o.addProperty("message", on ? "Joined " + DataStore.str(g, "name") : "Left " + DataStore.str(g, "name"));
        return ok(r, o);
    }
}
