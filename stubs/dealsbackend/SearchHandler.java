/*
 * Part of the stand-in for the deals app's backend (see DealsBackend): ApiService.SearchApi and the
 * "search" endpoint that HomeFeedApi.searchDeals shares with it.
 */
package dealsbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Searches match the words of titles and names, ignoring case. "search" answers the lists that
 * its "type" asks for (deals, discussions, coupons, stores, groups, users; all when absent);
 * "searches" answers a SearchResult with counts and remembers the keyword among the most searched.
 */
final class SearchHandler extends ApiHandler {

    SearchHandler(DataStore store) {
        super(store);
    }

    @Override
    boolean handle(ApiRequest r) throws IOException {
        if (r.match("GET", "search") != null) {
            return search(r);
        }
        if (r.match("GET", "searches") != null || r.match("GET", "search_result") != null) {
            String keyword = r.param("keyword") != null ? r.text("keyword") : r.text("q");
            JsonObject o = new JsonObject();
            o.addProperty("keyword", keyword);
            if (!keyword.isEmpty()) {
                remember(keyword);
                JsonArray deals = topics(r, keyword, true);
                JsonArray discussions = topics(r, keyword, false);
                o.addProperty("live_deals_count", deals.size());
                o.addProperty("live_discussions_count", discussions.size());
                // The search bar's rows: the titles of the matching deals and discussions.
                o.add("deals", titles(deals));
                o.add("discussions", titles(discussions));
                JsonArray coupons = matching(r, "coupons", "title", keyword);
                o.addProperty("live_coupons_count", coupons.size());
                o.add("coupons", coupons);
                o.add("stores", matching(r, "stores", "name", keyword));
                o.add("groups", matching(r, "groups", "name", keyword));
                // The results screen's page: the lists of the asked type, ordered by its sort.
                JsonObject result = new JsonObject();
                result.addProperty("keyword", keyword);
                result.addProperty("live_deals_count", deals.size());
                result.addProperty("live_discussions_count", discussions.size());
                String sort = r.param("sort") != null ? r.text("sort") : "hot";
                result.add("deals", topics(r, keyword, true, sort));
                result.add("discussions", topics(r, keyword, false, sort));
                result.add("groups", matching(r, "groups", "name", keyword));
                o.add("result", result);
            }
            JsonArray top = new JsonArray();
            for (JsonObject s : store.table("searches")) {
                // Read as TopSearchData: a remembered keyword, numbered by its place.
                JsonObject item = new JsonObject();
                item.addProperty("keyword", DataStore.str(s, "keyword"));
                item.addProperty("id", top.size() + 1);
                item.addProperty("name", DataStore.str(s, "keyword"));
                item.addProperty("class_name", "Search");
                top.add(item);
            }
            o.add("most_searched_results", top);
            return ok(r, o);
        }
        return false;
    }

    private boolean search(ApiRequest r) throws IOException {
        String q = r.text("q");
        String type = r.text("type");
        JsonObject o = new JsonObject();
        if (type.isEmpty() || type.equals("deals")) {
            o.add("deals", topics(r, q, true));
        }
        if (type.equals("discussions")) {
            // The deal feed's search page reads them as deals, the discussions page as discussions.
            JsonArray discussions = topics(r, q, false);
            o.add("deals", discussions);
            o.add("discussions", discussions);
        } else if (type.isEmpty()) {
            o.add("discussions", topics(r, q, false));
        }
        if (type.isEmpty() || type.equals("coupons")) {
            o.add("coupons", matching(r, "coupons", "title", q));
        }
        if (type.isEmpty() || type.equals("stores")) {
            o.add("stores", matching(r, "stores", "name", q));
        }
        if (type.isEmpty() || type.equals("groups")) {
            o.add("groups", matching(r, "groups", "name", q));
        }
        if (type.isEmpty() || type.equals("users")) {
            JsonArray users = new JsonArray();
            for (JsonObject u : store.table("users")) {
                if (DataStore.str(u, "login").toLowerCase().contains(q.toLowerCase())) {
                    JsonObject found = store.userView(DataStore.num(u, "id"));
                    // Read as SearchedUsers: the name comes under basic_info.
                    JsonObject basic = new JsonObject();
                    basic.addProperty("username", DataStore.str(u, "login"));
                    found.add("basic_info", basic);
                    users.add(found);
                }
            }
            o.add("users", users);
        }
        if (!q.isEmpty()) {
            remember(q);
        }
        return ok(r, o);
    }

    private void remember(String keyword) {
        if (store.find("searches", "keyword", keyword.toLowerCase()) == null) {
            JsonObject s = new JsonObject();
            s.addProperty("keyword", keyword.toLowerCase());
            store.table("searches").add(0, s);
        }
    }

    /** A page of deals (or discussions) whose title holds the query, hottest first. */
    private JsonArray topics(ApiRequest r, String q, boolean deals) {
        return topics(r, q, deals, "hot");
    }

    /** The same, in the given feed order ("hot", "new", "discussed"). */
    private JsonArray topics(ApiRequest r, String q, boolean deals, String sort) {
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject t : store.table("topics")) {
            JsonObject forum = store.find("forums", "permalink", DataStore.str(t, "forum"));
            boolean isDeal = forum != null && "deal".equals(DataStore.str(forum, "forum_type"));
            if (isDeal == deals && DataStore.str(t, "title").toLowerCase().contains(q.toLowerCase())) {
                views.add(store.topicView(t, r.userId));
            }
        }
        views.sort(HomeFeedHandler.comparator(sort));
        return page(r, views);
    }

    private static JsonArray titles(JsonArray topics) {
        JsonArray titles = new JsonArray();
        for (int i = 0; i < topics.size(); i++) {
            titles.add(DataStore.str(topics.get(i).getAsJsonObject(), "title"));
        }
        return titles;
    }

    private JsonArray matching(ApiRequest r, String table, String key, String q) {
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject row : store.table(table)) {
            if (DataStore.str(row, key).toLowerCase().contains(q.toLowerCase())) {
                views.add(table.equals("coupons") ? store.couponView(row, r.userId)
                        : table.equals("stores") ? store.storeView(row, r.userId) : store.groupView(row, r.userId));
            }
        }
        return page(r, views);
    }
}
