/*
 * Part of the stand-in for the deals app's backend (see DealsBackend): ApiService.FestivalApi, sale
 * festivals. Their deals and coupons are answered by HomeFeedHandler and CouponHandler.
 */
package dealsbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;

/** Festivals are found by id or permalink. */
final class FestivalHandler extends ApiHandler {

    FestivalHandler(DataStore store) {
        super(store);
    }

    @Override
    boolean handle(ApiRequest r) throws IOException {
        String[] m;
        if (r.match("GET", "festivals") != null) {
            JsonArray list = new JsonArray();
            for (JsonObject f : store.table("festivals")) {
                list.add(view(f));
            }
            return ok(r, model("festivals", list));
        }
        if ((m = r.match("GET", "festivals/{}")) != null) {
            JsonObject f = store.findByIdOrPermalink("festivals", m[0]);
            return f == null ? notFound(r, "Festival") : ok(r, model("festival", view(f)));
        }
        return false;
    }

    private static JsonObject view(JsonObject f) {
        JsonObject o = f.deepCopy();
        o.addProperty("deals_count", f.has("topics") ? f.getAsJsonArray("topics").size() : 0);
        o.remove("topics");
        o.remove("coupons");
        o.add("live_banners", new JsonArray());
        return o;
    }
}
