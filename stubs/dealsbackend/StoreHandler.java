/*
 * Part of the stand-in for the deals app's backend (see DealsBackend): ApiService.StoreApi, stores,
 * their reviews and recommendations.
 */
package dealsbackend;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/** Stores are found by id or permalink; a user recommends a store at most once. */
final class StoreHandler extends ApiHandler {

    StoreHandler(DataStore store) {
        super(store);
    }

    @Override
    boolean handle(ApiRequest r) throws IOException {
        String[] m;
        if (r.match("GET", "stores") != null) {
            String q = r.text("q").toLowerCase();
            List<JsonObject> views = new ArrayList<>();
            for (JsonObject s : store.table("stores")) {
                if (DataStore.str(s, "name").toLowerCase().contains(q)) {
                    views.add(store.storeView(s, r.userId));
                }
            }
            // "popular" lists the most recommended first; any other type lists by name.
            views.sort("popular".equals(r.text("type"))
                    ? Comparator.comparingInt((JsonObject s) -> -s.get("recommendation_count").getAsInt())
                    : Comparator.comparing((JsonObject s) -> DataStore.str(s, "name").toLowerCase()));
            return ok(r, model("stores", page(r, views)));
        }
        if ((m = r.match("GET", "stores/{}")) != null) {
            JsonObject s = store.findByIdOrPermalink("stores", m[0]);
            return s == null ? notFound(r, "Store") : ok(r, model("store", store.storeView(s, r.userId)));
        }
        if ((m = r.match("GET", "stores/{}/reviews")) != null) {
            String s = m[0];
            return store.find("stores", "permalink", s) == null ? notFound(r, "Store")
                    : reviews(r, v -> s.equals(DataStore.str(v, "store")));
        }
        if ((m = r.match("GET", "users/{}/store_reviews")) != null) {
            JsonObject u = store.user(m[0]) != null ? store.user(m[0]) : store.userByLogin(m[0]);
            return u == null ? notFound(r, "User") : reviews(r, v -> DataStore.num(v, "user") == DataStore.num(u, "id"));
        }
        if ((m = r.match("POST", "stores/{}/reviews")) != null) {
            return review(r, m[0]);
        }
        if ((m = r.match("GET", "stores/{}/reviews/edit")) != null || (m = r.match("PUT", "stores/{}/reviews/{}")) != null) {
            return editReview(r, m);
        }
        if ((m = r.match("POST", "stores/{}/recommend")) != null || (m = r.match("POST", "stores/{}/unrecommend")) != null) {
            Integer me = signedIn(r);
            if (me == null) {
                return true;
            }
            JsonObject s = store.findByIdOrPermalink("stores", m[0]);
            if (s == null) {
                return notFound(r, "Store");
            }
            DataStore.setInList(s, "recommended_by", me, r.path.endsWith("/recommend"));
            return ok(r, model("store", store.storeView(s, me)));
        }
        if ((m = r.match("GET", "users/{}/recommended_stores")) != null) {
            String id = m[0];
            if (store.user(id) == null) {
                return notFound(r, "User");
            }
            List<JsonObject> views = new ArrayList<>();
            for (JsonObject s : store.table("stores")) {
                if (DataStore.listHas(s, "recommended_by", id)) {
                    views.add(store.storeView(s, r.userId));
                }
            }
            return ok(r, model("recommended_stores", page(r, views)));
        }
        return false;
    }

    private boolean reviews(ApiRequest r, Predicate<JsonObject> filter) throws IOException {
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject v : store.table("store_reviews")) {
            if (filter.test(v)) {
                views.add(reviewView(v, r.userId));
            }
        }
        views.sort(Comparator.comparingLong((JsonObject v) -> v.get("created_at_in_millis").getAsLong()).reversed());
        return ok(r, model("store_reviews", page(r, views)));
    }

    private JsonObject reviewView(JsonObject v, Integer viewer) {
        JsonObject o = v.deepCopy();
        o.add("user", store.userView(DataStore.str(v, "user")));
        o.add("store", store.storeView(store.find("stores", "permalink", DataStore.str(v, "store")), viewer));
        return o;
    }

    /** Posts a review of a store (one per user); title and content are required. */
    private boolean review(ApiRequest r, String key) throws IOException {
        Integer me = signedIn(r);
        if (me == null) {
            return true;
        }
        JsonObject s = store.find("stores", "permalink", key);
        if (s == null) {
            return notFound(r, "Store");
        }
        if (r.text("title").isEmpty() || r.text("content").isEmpty()) {
            return invalid(r, "Title and review can't be blank");
        }
        for (JsonObject v : store.table("store_reviews")) {
            if (key.equals(DataStore.str(v, "store")) && DataStore.num(v, "user") == me) {
                return invalid(r, "You have already reviewed this store");
            }
        }
        JsonObject v = new JsonObject();
        v.addProperty("permalink", "review-" + store.newId());
        v.addProperty("store", key);
        v.addProperty("user", me);
        v.addProperty("created_at_in_millis", DataStore.now());
        write(r, v);
        store.table("store_reviews").add(v);
        return ok(r, reviewView(v, me));
    }

    /**
     * The signed-in user's review of a store: "edit" answers it for the form, a PUT changes it
     * (only its author may; title and content may not be blanked).
     */
    private boolean editReview(ApiRequest r, String[] m) throws IOException {
        Integer me = signedIn(r);
        if (me == null) {
            return true;
        }
        JsonObject mine = null;
        for (JsonObject v : store.table("store_reviews")) {
            if (m[0].equals(DataStore.str(v, "store"))
                    && (r.method.equals("GET") ? DataStore.num(v, "user") == me : m[1].equals(DataStore.str(v, "permalink")))) {
                mine = v;
            }
        }
        if (mine == null) {
            return notFound(r, "Review");
        }
        if (r.method.equals("PUT")) {
            if (DataStore.num(mine, "user") != me) {
                r.send(403, error("Only the author can edit this review"));
                return true;
            }
            if ((r.param("title") != null && r.text("title").isEmpty()) || (r.param("content") != null && r.text("content").isEmpty())) {
                return invalid(r, "Title and review can't be blank");
            }
            write(r, mine);
        }
        return ok(r, model("store_review", reviewView(mine, me)));
    }

    /** Puts the posted title, content and aspect ratings (with their average) in the review. */
    private static void write(ApiRequest r, JsonObject v) {
        if (r.param("title") != null) {
            v.addProperty("title", r.text("title"));
        }
        if (r.param("content") != null) {
            v.addProperty("content_html", "<p>" + r.text("content").replace("<", "&lt;") + "</p>");
        }
        double sum = 0;
        int n = 0;
        for (String rating : new String[]{"customer_service_rating", "ease_of_use_rating", "chance_of_future_purchase_rating",
                "shipping_and_packaging_rating", "product_and_service_pricing_rating", "returns_and_replacement_policy_rating"}) {
            if (r.param(rating) != null) {
                int value = r.intParam(rating, 0);
                v.addProperty(rating, value);
                sum += value;
                n++;
            }
        }
        if (n > 0) {
            v.addProperty("average_rating", sum / n);
        } else if (!v.has("average_rating")) {
            v.addProperty("average_rating", 0);
        }
    }
}
