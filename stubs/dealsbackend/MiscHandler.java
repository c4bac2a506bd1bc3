/*
 * Part of the stand-in for the deals app's backend (see DealsBackend): ApiService.MiscApi, device
 * registration, feedback, short links, the leaderboard, the filter lists and the helpers of the
 * deal form.
 */
package dealsbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Base64;

/** Small endpoints that belong to no other API. */
final class MiscHandler extends ApiHandler {

    MiscHandler(DataStore store) {
        super(store);
    }

    @Override
    boolean handle(ApiRequest r) throws IOException {
        if (r.match("POST", "devices") != null) {
            if (r.text("device_number").isEmpty()) {
                return invalid(r, "Device number can't be blank");
            }
            JsonObject device = store.find("devices", "device_number", r.text("device_number"));
            boolean fresh = device == null;
            if (fresh) {
                device = new JsonObject();
                store.table("devices").add(device);
            }
            for (String name : r.params.keySet()) {
                device.addProperty(name, r.param(name));
            }
            JsonObject o = success("Device registered");
            o.addProperty("new_user", fresh);
            return ok(r, o);
        }
        if (r.match("GET", "spot_deal_baba/leaderboard") != null) {
            // Overall ranking: users by karma, highest first.
            List<JsonObject> users = new ArrayList<>(store.table("users"));
            users.sort(Comparator.comparingInt((JsonObject u) -> DataStore.num(u, "karma")).reversed());
            JsonArray overall = new JsonArray();
            for (JsonObject u : users) {
                JsonObject row = new JsonObject();
                row.addProperty("user_id", DataStore.num(u, "id"));
                row.addProperty("login", DataStore.str(u, "login"));
                row.addProperty("image", DataStore.str(u, "image_medium"));
                row.addProperty("score", DataStore.num(u, "karma"));
                overall.add(row);
            }
            JsonObject boards = new JsonObject();
            boards.add("overall", overall);
            return ok(r, model("leaderboards", boards));
        }
        if (r.match("GET", "feedbacks") != null) {
            JsonArray types = new JsonArray();
            for (JsonObject type : store.table("feedback_questions")) {
                types.add(type);
            }
            return ok(r, model("feedback_questions", types));
        }
        if (r.match("POST", "feedbacks") != null) {
            JsonObject feedback = new JsonObject();
            for (String name : r.params.keySet()) {
                feedback.addProperty(name, r.param(name));
            }
            if (feedback.size() == 0) {
                return invalid(r, "Feedback can't be blank");
            }
            store.table("feedbacks").add(feedback);
            return ok(r, success("Thanks for the feedback"));
        }
        if (r.match("GET", "shorten") != null) {
            if (r.text("url").isEmpty()) {
                return invalid(r, "Url can't be blank");
            }
            JsonObject link = store.find("short_links", "target", r.text("url"));
            if (link == null) {
                link = new JsonObject();
                link.addProperty("target", r.text("url"));
                link.addProperty("url", "https://deals.example.test/s/" + store.newId());
                store.table("short_links").add(link);
            }
            return ok(r, link);
        }
        if (r.match("POST", "image/upload") != null) {
            return upload(r);
        }
        String[] m = r.match("GET", "images/{}");
        if (m != null) {
            JsonObject image = store.find("images", "id", m[0]);
            if (image == null) {
                return notFound(r, "Image");
            }
            r.sendBytes(Base64.getDecoder().decode(DataStore.str(image, "data")), DataStore.str(image, "content_type"));
            return true;
        }
        if (r.match("POST", "notifications/delete_popup_key") != null) {
            return ok(r, success("Popup dismissed"));
        }
        if (r.match("POST", "topics/fetch_deal_details") != null) {
            JsonObject t = store.find("topics", "deal_url", r.text("url"));
            if (t == null) {
                return notFound(r, "Deal for that link");
            }
            return ok(r, model("deal", store.topicView(t, r.userId)));
        }
        if (r.match("GET", "filters") != null) {
            // The lists the app stores: the forums and the system groups (the group filter's choices).
            JsonArray forums = new JsonArray();
            for (JsonObject f : store.table("forums")) {
                forums.add(store.forumView(DataStore.str(f, "permalink")));
            }
            JsonArray groups = new JsonArray();
            for (JsonObject g : store.table("groups")) {
                if ("system_group".equals(DataStore.str(g, "group_type"))) {
                    groups.add(store.groupView(g, r.userId));
                }
            }
            JsonObject o = model("forums", forums);
            o.add("system_groups", groups);
            return ok(r, o);
        }
        if (r.match("POST", "topics/fetch_deal_groups") != null) {
            JsonArray groups = new JsonArray();
            String title = r.text("title").toLowerCase();
            for (JsonObject g : store.table("groups")) {
                for (String word : DataStore.str(g, "name").toLowerCase().split(" ")) {
                    if (title.contains(word.replaceAll("s$", ""))) {
                        groups.add(store.groupView(g, r.userId));
                        break;
                    }
                }
            }
            return ok(r, model("system_groups", groups));
        }
        return false;
    }

    /**
     * Keeps the one uploaded file of the request and answers its addresses, in the shape of the
     * app's ImageUploadModel; every size is the original, served back by "images/{id}".
     */
    private boolean upload(ApiRequest r) throws IOException {
        Integer me = signedIn(r);
        if (me == null) {
            return true;
        }
        if (r.files.isEmpty()) {
            return invalid(r, "Image can't be blank");
        }
        String name = r.files.keySet().iterator().next();
        JsonObject image = new JsonObject();
        image.addProperty("id", store.newId());
        image.addProperty("user", me);
        image.addProperty("content_type", r.fileTypes.get(name));
        image.addProperty("data", Base64.getEncoder().encodeToString(r.files.get(name)));
        store.table("images").add(image);
        String url = "http://" + r.host() + "/images/" + DataStore.num(image, "id");
        JsonObject urls = new JsonObject();
        urls.addProperty("original", url);
        urls.addProperty("medium", url);
        urls.addProperty("thumb", url);
        return ok(r, model("image_urls", urls));
    }
}
