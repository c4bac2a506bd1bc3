/*
 * Part of the stand-in for the deals app's backend (see DealsBackend): ApiService.UserApi, profiles,
 * following, karma history and account settings.
 */
package dealsbackend;

import com.google.gson.JsonArray;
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
            badges.add("reputations", new JsonArray());
            return ok(r, model("badges", badges));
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
}
