/*
 * Part of the stand-in for the deals app's backend (see DealsBackend): ApiService.CouponApi, coupon
 * lists and votes. Posting a coupon goes to "topics", answered by TopicHandler.
 */
package dealsbackend;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/** Coupon lists are newest first (highest id); a user votes once on a coupon. */
final class CouponHandler extends ApiHandler {

    CouponHandler(DataStore store) {
        super(store);
    }

    @Override
    boolean handle(ApiRequest r) throws IOException {
        String[] m;
        if (r.match("GET", "coupons") != null) {
            String q = r.text("q").toLowerCase();
            Predicate<JsonObject> matches = c -> DataStore.str(c, "title").toLowerCase().contains(q);
            // The home screen's coupons tab asks this list for deals: the deals with a coupon code.
            List<JsonObject> deals = new ArrayList<>();
            for (JsonObject t : store.table("topics")) {
                String code = DataStore.str(t, "coupon_code");
                if (code != null && !code.isEmpty() && matches.test(t)) {
                    deals.add(store.topicView(t, r.userId));
                }
            }
            deals.sort(NEWEST_FIRST);
            JsonObject o = model("coupons", page(r, views(r, matches)));
            o.add("deals", page(r, deals));
            return ok(r, o);
        }
        if ((m = r.match("GET", "coupons/{}")) != null) {
            JsonObject c = store.find("coupons", "id", m[0]);
            return c == null ? notFound(r, "Coupon") : ok(r, model("coupon", store.couponView(c, r.userId)));
        }
        if ((m = r.match("GET", "users/{}/coupons")) != null) {
            String id = m[0];
            return store.user(id) == null ? notFound(r, "User") : list(r, c -> id.equals(DataStore.str(c, "user")));
        }
        if ((m = r.match("GET", "groups/{}/coupons")) != null) {
            JsonObject g = store.findByIdOrPermalink("groups", m[0]);
            return g == null ? notFound(r, "Group")
                    : list(r, c -> DataStore.listHas(c, "groups", DataStore.str(g, "permalink")));
        }
        if ((m = r.match("GET", "festivals/{}/coupons")) != null) {
            JsonObject f = store.findByIdOrPermalink("festivals", m[0]);
            return f == null ? notFound(r, "Festival") : list(r, c -> DataStore.listHas(f, "coupons", DataStore.num(c, "id")));
        }
        if ((m = r.match("GET", "stores/{}/coupons")) != null) {
            String s = m[0];
            return store.find("stores", "permalink", s) == null ? notFound(r, "Store")
                    : list(r, c -> s.equals(DataStore.str(c, "store")));
        }
        if ((m = r.match("POST", "coupons/{}/vote_up")) != null || (m = r.match("POST", "coupons/{}/vote_down")) != null) {
            return vote(r, m[0], r.path.endsWith("vote_up") ? 1 : -1);
        }
        return false;
    }

    private static final Comparator<JsonObject> NEWEST_FIRST = Comparator.comparingInt((JsonObject c) -> DataStore.num(c, "id")).reversed();

    private boolean list(ApiRequest r, Predicate<JsonObject> filter) throws IOException {
        return ok(r, model("coupons", page(r, views(r, filter))));
    }

    private List<JsonObject> views(ApiRequest r, Predicate<JsonObject> filter) {
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject c : store.table("coupons")) {
            if (filter.test(c)) {
                views.add(store.couponView(c, r.userId));
            }
        }
        views.sort(NEWEST_FIRST);
        return views;
    }

    private boolean vote(ApiRequest r, String id, int value) throws IOException {
        Integer me = signedIn(r);
        if (me == null) {
            return true;
        }
        JsonObject c = store.find("coupons", "id", id);
        if (c == null) {
            return notFound(r, "Coupon");
        }
        if (!c.has("votes")) {
            c.add("votes", new JsonObject());
        }
        JsonObject votes = c.getAsJsonObject("votes");
        int before = votes.has(String.valueOf(me)) ? votes.get(String.valueOf(me)).getAsInt() : 0;
        if (before == value) {
            return invalid(r, "You have already voted on this coupon");
        }
        votes.addProperty(String.valueOf(me), value);
        JsonObject o = success(value > 0 ? "Marked as working" : "Marked as not working");
        o.addProperty("life_time_hotness", DataStore.add(c, "vote_value", value - before));
        return ok(r, o);
    }
}
