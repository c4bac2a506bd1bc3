/*
 * Part of the stand-in for the deals app's backend (see DealsBackend): ApiService.NotificationApi,
 * the signed-in user's notifications and notification settings.
 */
package dealsbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;

/** Notifications belong to a user (user_id); settings are name/on-off pairs on the user's row. */
final class NotificationHandler extends ApiHandler {

    NotificationHandler(DataStore store) {
        super(store);
    }

    @Override
    boolean handle(ApiRequest r) throws IOException {
        boolean ours = r.segments.length > 0 && r.segments[0].equals("notifications")
                || r.match("POST", "devices/update_settings") != null;
        if (!ours) {
            return false;
        }
        Integer me = signedIn(r);
        if (me == null) {
            return true;
        }
        if (r.match("GET", "notifications") != null) {
            JsonArray list = new JsonArray();
            int unread = 0;
            for (JsonObject n : store.table("notifications")) {
                if (DataStore.num(n, "user_id") == me) {
                    JsonObject view = n.deepCopy();
                    view.remove("user_id");
                    list.add(view);
                    unread += n.get("read").getAsBoolean() ? 0 : 1;
                }
            }
            JsonObject o = model("notifications", list);
            JsonObject counts = new JsonObject();
            counts.addProperty("unread_notifications_count", unread);
            o.add("unread_notifications", counts);
            return ok(r, o);
        }
        if (r.match("POST", "notifications/mark_as_all_read") != null) {
            for (JsonObject n : store.table("notifications")) {
                if (DataStore.num(n, "user_id") == me) {
                    n.addProperty("read", true);
                }
            }
            return ok(r, success("All read"));
        }
        if (r.match("POST", "notifications/mark_as_read") != null) {
            for (JsonObject n : store.table("notifications")) {
                if (DataStore.num(n, "user_id") == me && r.text("identifier_key").equals(DataStore.str(n, "identifier_key"))) {
                    n.addProperty("read", Boolean.parseBoolean(r.text("read")));
                    return ok(r, model("notifications", new JsonArray()));
                }
            }
            return notFound(r, "Notification");
        }
        JsonObject user = store.user(me);
        if (!user.has("settings")) {
            user.add("settings", new JsonObject());
        }
        JsonObject settings = user.getAsJsonObject("settings");
        if (r.match("GET", "notifications/settings") != null) {
            JsonArray list = new JsonArray();
            for (Map.Entry<String, JsonElement> e : settings.entrySet()) {
                JsonObject s = new JsonObject();
                s.addProperty("name", e.getKey());
                s.addProperty("enabled", Boolean.parseBoolean(e.getValue().getAsString()));
                list.add(s);
            }
            return ok(r, model("settings", list));
        }
        if (r.match("POST", "notifications/settings") != null || r.match("POST", "devices/update_settings") != null) {
            for (String name : r.params.keySet()) {
                settings.addProperty(name, r.param(name));
            }
            return ok(r, success("Settings saved"));
        }
        return false;
    }
}
