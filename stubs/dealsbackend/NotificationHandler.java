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

/**
 * Notifications belong to a user (user_id). Notification settings: the kinds of notification (table
 * notification_settings) with per-user channel choices on the user's row; device settings are
 * name/value pairs on the user's row.
 */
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
        if (!user.has("notification_settings")) {
            user.add("notification_settings", new JsonObject());
        }
        JsonObject mine = user.getAsJsonObject("notification_settings");
        if (r.match("GET", "notifications/settings") != null) {
            // Each kind of notification with its channels as the user set them (the kind's defaults otherwise).
            JsonArray list = new JsonArray();
            for (JsonObject kind : store.table("notification_settings")) {
                JsonObject s = kind.deepCopy();
                if (mine.has(DataStore.str(kind, "permalink"))) {
                    for (Map.Entry<String, JsonElement> e : mine.getAsJsonObject(DataStore.str(kind, "permalink")).entrySet()) {
                        s.add(e.getKey(), e.getValue());
                    }
                }
                list.add(s);
            }
            return ok(r, model("settings", list));
        }
        if (r.match("POST", "notifications/settings") != null) {
            String permalink = r.text("permalink");
            if (store.find("notification_settings", "permalink", permalink) == null) {
                return notFound(r, "Setting");
            }
            if (!mine.has(permalink)) {
                mine.add(permalink, new JsonObject());
            }
            for (String name : r.params.keySet()) {
                if (name.startsWith("notify_on_")) {
                    mine.getAsJsonObject(permalink).addProperty(name, Boolean.parseBoolean(r.param(name)));
                }
            }
            return ok(r, success("Settings saved"));
        }
        if (r.match("POST", "devices/update_settings") != null) {
            for (String name : r.params.keySet()) {
                user.getAsJsonObject("settings").addProperty(name, r.param(name));
            }
            return ok(r, success("Settings saved"));
        }
        return false;
    }
}
