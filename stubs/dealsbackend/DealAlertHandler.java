/*
 * Part of the stand-in for the deals app's backend (see DealsBackend): ApiService.DealAlertApi, the
 * signed-in user's deal alerts (their matching deals are answered by HomeFeedHandler).
 */
package dealsbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** An alert belongs to a user and matches deals whose title holds its keywords. */
final class DealAlertHandler extends ApiHandler {

    DealAlertHandler(DataStore store) {
        super(store);
    }

    @Override
    boolean handle(ApiRequest r) throws IOException {
        String[] m;
        if (r.segments.length == 0 || !r.segments[0].equals("deal_alerts") || r.segments.length > 2) {
            return false;
        }
        Integer me = signedIn(r);
        if (me == null) {
            return true;
        }
        if (r.match("GET", "deal_alerts") != null) {
            List<JsonObject> views = new ArrayList<>();
            for (JsonObject a : store.table("deal_alerts")) {
                if (DataStore.num(a, "user_id") == me) {
                    views.add(view(a));
                }
            }
            return ok(r, model("lorsa_tra", page(r, views)));
        }
        if (r.match("POST", "deal_alerts") != null) {
            if (r.text("keywords").isEmpty()) {
                return invalid(r, "Keywords can't be blank");
            }
            JsonObject a = new JsonObject();
            a.addProperty("permalink", "alert-" + store.newId());
            a.addProperty("user_id", me);
            a.addProperty("alert_status", true);
            apply(r, a);
            store.table("deal_alerts").add(a);
            return ok(r, model("deal_alert", view(a)));
        }
        if ((m = r.match(r.method, "deal_alerts/{}")) == null) {
            return false;
        }
        JsonObject a = store.find("deal_alerts", "permalink", m[0]);
        if (a == null || DataStore.num(a, "user_id") != me) {
            return notFound(r, "Deal alert");
        }
        if (r.method.equals("DELETE")) {
            store.table("deal_alerts").remove(a);
            return ok(r, success("Deal alert deleted"));
        }
        if (r.method.equals("PUT")) {
            if (r.param("keywords") != null && r.text("keywords").isEmpty()) {
                return invalid(r, "Keywords can't be blank");
            }
            apply(r, a);
        }
        return ok(r, model("deal_alert", view(a)));
    }

    /** Copies the alert's fields from the request; ids come as comma-separated lists. */
    private static void apply(ApiRequest r, JsonObject a) {
        for (String key : new String[]{"keywords", "alert_frequency"}) {
            if (r.param(key) != null) {
                a.addProperty(key, r.text(key));
            }
        }
        for (String key : new String[]{"alert_status", "mobile_alert", "desktop_alert", "chat_alert"}) {
            if (r.param(key) != null) {
                a.addProperty(key, Boolean.parseBoolean(r.text(key)) || r.text(key).equals("1"));
            }
        }
        if (r.param("hotness") != null) {
            a.addProperty("hotness", r.intParam("hotness", 0));
        }
        for (String key : new String[]{"store_ids", "category_ids", "forum_ids"}) {
            if (r.param(key) != null) {
                JsonArray ids = new JsonArray();
                for (String id : r.text(key).split(",")) {
                    if (!id.trim().isEmpty()) {
                        ids.add(id.trim());
                    }
                }
                a.add(key, ids);
            }
        }
    }

    private JsonObject view(JsonObject a) {
        JsonObject o = a.deepCopy();
        o.remove("user_id");
        List<String> names = new ArrayList<>();
        if (a.has("store_ids")) {
            for (JsonElement id : a.getAsJsonArray("store_ids")) {
                JsonObject s = store.findByIdOrPermalink("stores", id.getAsString());
                if (s != null) {
                    names.add(DataStore.str(s, "name"));
                }
            }
        }
        o.addProperty("stores_display_string", String.join(", ", names));
        return o;
    }
}
