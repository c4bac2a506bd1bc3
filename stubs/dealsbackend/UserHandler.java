/*
 * Part of the stand-in for the deals app's backend (see DealsBackend): ApiService.UserApi, profiles,
 * following, karma history and account settings.
 */
package dealsbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Users are found by id ("users/{id}") or by login ("profile/{name}"); "me" is the signed-in user. */
final class UserHandler extends ApiHandler {

    UserHandler(DataStore store) {
        super(store);
    }

    @Override
    boolean handle(ApiRequest r) throws IOException {
        String[] m;
        if (r.match("GET", "me") != null) {
            Integer me = signedIn(r);
            return me == null || ok(r, model("user", store.userDetailView(store.user(me), me)));
        }
        if ((m = r.match("GET", "users/{}")) != null || (m = r.match("GET", "profile/{}")) != null) {
            JsonObject user = r.segments[0].equals("profile") ? store.userByLogin(m[0]) : store.user(m[0]);
            return user == null ? notFound(r, "User") : ok(r, model("user", store.userDetailView(user, r.userId)));
        }
        if ((m = r.match("GET", "users/{}/badges")) != null) {
            JsonObject user = store.user(m[0]);
            if (user == null) {
                return notFound(r, "User");
            }
            JsonObject badges = new JsonObject();
            for (String kind : new String[]{"activity", "vip", "ipl"}) {
                badges.add(kind + "_badges", user.has("limited_" + kind + "_badges")
                        ? user.get("limited_" + kind + "_badges") : new JsonArray());
            }
            badges.add("reputations", reputations(user));
            return ok(r, model("badges", badges));
        }
        if ((m = r.match("POST", "users/{}/badge_selection")) != null) {
            return selectBadge(r, m[0]);
        }
        if ((m = r.match("GET", "users/{}/fans")) != null) {
            return fans(r, m[0], false);
        }
        if ((m = r.match("GET", "users/{}/fans_of")) != null) {
            return fans(r, m[0], true);
        }
        if ((m = r.match("POST", "users/{}/follow")) != null || (m = r.match("DELETE", "users/{}/unfollow")) != null) {
            return follow(r, m[0], r.method.equals("POST"));
        }
        if (r.match("GET", "me/karma_log") != null) {
            Integer me = signedIn(r);
            if (me == null) {
                return true;
            }
            List<JsonObject> log = new ArrayList<>();
            for (JsonObject row : store.table("karma_log")) {
                if (DataStore.num(row, "user_id") == me) {
                    JsonObject view = row.deepCopy();
                    view.remove("user_id");
                    log.add(0, view);
                }
            }
            return ok(r, model("karma_log", page(r, log)));
        }
        if (r.match("POST", "me/deal_baba_pick") != null) {
            // The daily picks subscription of the signed-in user: "subscription" true or false.
            Integer me = signedIn(r);
            if (me == null) {
                return true;
            }
            boolean subscribe = Boolean.parseBoolean(r.text("subscription"));
            store.user(me).addProperty("deal_baba_pick", subscribe);
            return ok(r, success(subscribe ? "Subscribed to daily picks" : "Unsubscribed from daily picks"));
        }
        if (r.match("POST", "me/update/password") != null) {
            return password(r);
        }
        if (r.match("PUT", "me/update") != null) {
            Integer me = signedIn(r);
            if (me == null) {
                return true;
            }
            JsonObject user = store.user(me);
            if (r.param("email") != null && !r.text("email").matches("[^@\\s]+@[^@\\s]+")) {
                return invalid(r, "Email is invalid");
            }
            for (String field : new String[]{"name", "email"}) {
                if (r.param(field) != null) {
                    user.addProperty(field, r.text(field));
                }
            }
            return ok(r, model("user", store.userDetailView(user, me)));
        }
        if (r.match("PUT", "me/update/login") != null) {
            Integer me = signedIn(r);
            if (me == null) {
                return true;
            }
            String login = r.text("login");
            JsonObject other = store.userByLogin(login);
            if (login.isEmpty() || (other != null && DataStore.num(other, "id") != me)) {
                return invalid(r, login.isEmpty() ? "Login can't be blank" : "Login has already been taken");
            }
            store.user(me).addProperty("login", login);
            return ok(r, model("user", store.userDetailView(store.user(me), me)));
        }
        if (r.match("POST", "users/resend_confirmation_email") != null) {
            JsonObject user = store.userByLogin(r.text("login"));
            if (user == null) {
                return notFound(r, "User");
            }
            JsonObject o = new JsonObject();
            o.addProperty("message", "Confirmation email sent to " + DataStore.str(user, "email"));
            return ok(r, o);
        }
        if ((m = r.match("PUT", "users/{}/update_default_tab_preference")) != null) {
            Integer me = signedIn(r);
            if (me == null) {
                return true;
            }
            store.user(me).addProperty("default_tab", r.text("default_tab"));
            return ok(r, success("Default tab saved"));
        }
        if (r.match("POST", "users/update_two_factor_status") != null) {
            Integer me = signedIn(r);
            if (me == null) {
                return true;
            }
            store.user(me).addProperty("two_factor_enabled", Boolean.parseBoolean(r.text("status")));
            return ok(r, model("user", store.userDetailView(store.user(me), me)));
        }
        return false;
    }

    /** Who follows the user ("fans"), or whom the user follows ("fans_of"). */
    private boolean fans(ApiRequest r, String id, boolean following) throws IOException {
        JsonObject user = store.user(id);
        if (user == null) {
            return notFound(r, "User");
        }
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject other : store.table("users")) {
            boolean related = following ? DataStore.listHas(user, "following", DataStore.num(other, "id"))
                    : DataStore.listHas(other, "following", DataStore.num(user, "id"));
            if (related) {
                views.add(store.userView(DataStore.num(other, "id")));
            }
        }
        return ok(r, model(following ? "fans_of" : "fans", page(r, views)));
    }

    private boolean follow(ApiRequest r, String id, boolean on) throws IOException {
        Integer me = signedIn(r);
        if (me == null) {
            return true;
        }
        JsonObject user = store.user(id);
        if (user == null) {
            return notFound(r, "User");
        }
        if (DataStore.num(user, "id") == me) {
            return invalid(r, "You can't follow yourself");
        }
        DataStore.setInList(store.user(me), "following", DataStore.num(user, "id"), on);
        return ok(r, success(on ? "Following " + DataStore.str(user, "login") : "Unfollowed " + DataStore.str(user, "login")));
    }

    /** Sets a new password; with old_password (change) the old one must match. */
    private boolean password(ApiRequest r) throws IOException {
        Integer me = signedIn(r);
        if (me == null) {
            return true;
        }
        JsonObject user = store.user(me);
        String password = r.param("password") == null ? "" : r.param("password");
        if (r.param("old_password") != null && !r.param("old_password").equals(DataStore.str(user, "password"))) {
            return invalid(r, "Current password is not right");
        }
        if (password.length() < 6) {
            return invalid(r, "Password is too short (minimum is 6 characters)");
        }
        if (!password.equals(r.param("password_confirmation"))) {
            return invalid(r, "Password confirmation doesn't match Password");
        }
        user.addProperty("password", password);
        return ok(r, success("Password updated"));
    }

    /**
     * The reputation ranks for a user, highest level first: a rank is reached ("current_level")
     * when the user's karma is at least its "min_karma"; the selected one is the user's
     * "selected_reputation", or else the highest rank reached.
     */
    private JsonArray reputations(JsonObject user) {
        int karma = DataStore.num(user, "karma");
        int highest = 0;
        for (JsonObject rank : store.table("reputations")) {
            if (karma >= DataStore.num(rank, "min_karma")) {
                highest = Math.max(highest, DataStore.num(rank, "level"));
            }
        }
        int selected = user.has("selected_reputation") ? DataStore.num(user, "selected_reputation") : highest;
        List<JsonObject> ranks = new ArrayList<>(store.table("reputations"));
        ranks.sort((a, b) -> DataStore.num(b, "level") - DataStore.num(a, "level"));
        JsonArray out = new JsonArray();
        for (JsonObject rank : ranks) {
            JsonObject view = new JsonObject();
            int level = DataStore.num(rank, "level");
            view.addProperty("level", level);
            view.addProperty("name", rank.get("name").getAsString());
            view.addProperty("photo", "");
            view.addProperty("current_level", karma >= DataStore.num(rank, "min_karma"));
            view.addProperty("selected", level == selected);
            out.add(view);
        }
        return out;
    }

    /**
     * The signed-in user picks the badge shown with their name: a reached reputation rank
     * ("reputations", by level) or a given badge of a kind ("activity_badges", "vip_badges",
     * "ipl_badges", by id). Answers with the user's badges as they now stand.
     */
    private boolean selectBadge(ApiRequest r, String userId) throws IOException {
        Integer me = signedIn(r);
        if (me == null) {
            return true;
        }
        JsonObject user = store.user(userId);
        if (user == null) {
            return notFound(r, "User");
        }
        if (DataStore.num(user, "id") != me) {
            r.send(403, error("You can only pick your own badges"));
            return true;
        }
        String type = r.text("badge_type");
        int id = r.intParam("badge_id", -1);
        if ("reputations".equals(type)) {
            boolean reached = false;
            for (JsonElement rank : reputations(user)) {
                JsonObject o = rank.getAsJsonObject();
                reached |= DataStore.num(o, "level") == id && o.get("current_level").getAsBoolean();
            }
            if (!reached) {
                return invalid(r, "This rank is not reached yet");
            }
            user.addProperty("selected_reputation", id);
        } else if ("activity_badges".equals(type) || "vip_badges".equals(type) || "ipl_badges".equals(type)) {
            String key = "limited_" + type;
            JsonObject badge = null;
            if (user.has(key)) {
                for (JsonElement e : user.getAsJsonArray(key)) {
                    if (DataStore.num(e.getAsJsonObject(), "id") == id) {
                        badge = e.getAsJsonObject();
                    }
                }
            }
            if (badge == null || !badge.get("given_to_user").getAsBoolean()) {
                return invalid(r, "This badge is not given to you");
            }
            for (JsonElement e : user.getAsJsonArray(key)) {
                e.getAsJsonObject().addProperty("selected", e.getAsJsonObject() == badge);
            }
        } else {
            return invalid(r, "Unknown badge type");
        }
        JsonObject badges = new JsonObject();
        for (String kind : new String[]{"activity", "vip", "ipl"}) {
            badges.add(kind + "_badges", user.has("limited_" + kind + "_badges")
                    ? user.get("limited_" + kind + "_badges") : new JsonArray());
        }
        badges.add("reputations", reputations(user));
        return ok(r, model("badges", badges));
    }
}
