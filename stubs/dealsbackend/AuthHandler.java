/*
 * Part of the stand-in for the deals app's backend (see DealsBackend): ApiService.AuthApi and the
 * token regeneration declared on ApiService itself.
 */
package dealsbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Random;
import java.util.UUID;

/**
 * Sign-in with password (and a one-time code for users with two-factor sign-in), social sign-in,
 * registration, token refresh. One-time codes are "sent" by printing them on the server's output.
 */
final class AuthHandler extends ApiHandler {

    private final Random random = new Random();

    AuthHandler(DataStore store) {
        super(store);
    }

    @Override
    boolean handle(ApiRequest r) throws IOException {
        if (r.match("POST", "oauth/token") != null) {
            return token(r);
        }
        if (r.match("POST", "oauth/token/regenerate") != null) {
            JsonObject tokens = store.refresh(r.text("refresh_token"));
            if (tokens == null) {
                r.send(401, error("Invalid refresh token"));
                return true;
            }
            return ok(r, tokens);
        }
        if (r.match("GET", "users/validate") != null) {
            String value = r.param("login") != null ? r.text("login") : r.text("email");
            // "valid": the name or email is free to sign up with
            JsonObject o = new JsonObject();
            o.addProperty("valid", !value.isEmpty() && store.userByLogin(value) == null);
            return ok(r, o);
        }
        if (r.match("POST", "users/registration") != null) {
            return register(r);
        }
        if (r.match("POST", "forgot_password") != null) {
            if (store.userByLogin(r.text("email")) == null) {
                return invalid(r, "No account uses that email");
            }
            return ok(r, success("Password reset instructions sent"));
        }
        if (r.match("POST", "devices/login") != null || r.match("DELETE", "devices/logout") != null) {
            JsonObject device = store.find("devices", "device_number", r.text("device_number"));
            if (device == null) {
                device = new JsonObject();
                device.addProperty("device_number", r.text("device_number"));
                store.table("devices").add(device);
            }
            device.addProperty("signed_in", r.method.equals("POST"));
            return ok(r, success("Device updated"));
        }
        if (r.match("POST", "users/send_two_factor_otp") != null) {
            return sendOtp(r);
        }
        if (r.match("POST", "users/verify_two_factor_otp") != null) {
            return verifyOtp(r);
        }
        return false;
    }

    private boolean token(ApiRequest r) throws IOException {
        String grant = r.text("grant_type");
        if (grant.equals("refresh_token")) {
            JsonObject tokens = store.refresh(r.text("refresh_token"));
            if (tokens == null) {
                r.send(401, error("Invalid refresh token"));
                return true;
            }
            return ok(r, tokens);
        }
        if (grant.equals("social_login")) {
            JsonObject user = store.userByLogin(r.text("email"));
            if (user == null) {
                if (r.text("email").isEmpty()) {
                    r.send(401, error("The provider gave no email"));
                    return true;
                }
                user = newUser(r.text("email").replaceAll("@.*", ""), r.text("email"), UUID.randomUUID().toString());
            }
            return ok(r, store.issueTokens(DataStore.num(user, "id")));
        }
        JsonObject user = store.userByLogin(r.text("login"));
        if (user == null || !DataStore.str(user, "password").equals(r.param("password"))) {
            r.send(401, error("Invalid login or password"));
            return true;
        }
        if (user.get("two_factor_enabled").getAsBoolean()) {
            JsonObject otp = store.find("otps", "two_factor_uuid", r.text("two_factor_uuid"));
            if (otp == null || !otp.get("otp_verified").getAsBoolean() || DataStore.num(otp, "user") != DataStore.num(user, "id")) {
                r.send(401, error("Verify the one-time code sent to you first"));
                return true;
            }
            store.table("otps").remove(otp);
        }
        return ok(r, store.issueTokens(DataStore.num(user, "id")));
    }

    private boolean register(ApiRequest r) throws IOException {
        String login = r.text("login");
        String email = r.text("email");
        String password = r.param("password") == null ? "" : r.param("password");
        if (login.isEmpty() || email.isEmpty()) {
            return invalid(r, "Login and email can't be blank");
        }
        if (store.userByLogin(login) != null || store.userByLogin(email) != null) {
            return invalid(r, "Login or email has already been taken");
        }
        if (password.length() < 6) {
            return invalid(r, "Password is too short (minimum is 6 characters)");
        }
        if (!password.equals(r.param("password_confirmation"))) {
            return invalid(r, "Password confirmation doesn't match Password");
        }
        newUser(login, email, password);
        return ok(r, success("Account created"));
    }

    private JsonObject newUser(String login, String email, String password) {
        JsonObject u = new JsonObject();
        u.addProperty("id", store.newId());
        u.addProperty("login", login);
        u.addProperty("email", email);
        u.addProperty("password", password);
        u.addProperty("karma", 0);
        u.addProperty("current_title", "Newbie");
        u.addProperty("image_medium", "");
        u.addProperty("online", true);
        u.addProperty("two_factor_enabled", false);
        for (String key : new String[]{"following", "bookmarked_topics", "bookmarked_posts", "subscribed_groups"}) {
            u.add(key, new JsonArray());
        }
        store.table("users").add(u);
        return u;
    }

    private boolean sendOtp(ApiRequest r) throws IOException {
        JsonObject user = store.userByLogin(r.text("login"));
        if (user == null || !DataStore.str(user, "password").equals(r.param("password"))) {
            r.send(401, error("Invalid login or password"));
            return true;
        }
        boolean enabled = user.get("two_factor_enabled").getAsBoolean();
        JsonObject status = new JsonObject();
        status.addProperty("user_id", DataStore.num(user, "id"));
        status.addProperty("two_factor_enabled", enabled);
        status.addProperty("email", DataStore.str(user, "email"));
        status.addProperty("maximum_allowed_opt_requests", 5);
        status.addProperty("maximum_allowed_failed_attempts", 5);
        if (enabled) {
            JsonObject otp = new JsonObject();
            otp.addProperty("two_factor_uuid", UUID.randomUUID().toString());
            otp.addProperty("user", DataStore.num(user, "id"));
            otp.addProperty("code", String.format("%06d", random.nextInt(1000000)));
            otp.addProperty("otp_verified", false);
            otp.addProperty("failed_attempts", 0);
            store.table("otps").add(otp);
            System.out.println("One-time code for " + DataStore.str(user, "login") + ": " + DataStore.str(otp, "code"));
            status.addProperty("two_factor_uuid", DataStore.str(otp, "two_factor_uuid"));
            status.addProperty("otp_requests", 1);
            status.addProperty("message", "A one-time code was sent to " + DataStore.str(user, "email"));
        }
        return ok(r, status);
    }

    private boolean verifyOtp(ApiRequest r) throws IOException {
        JsonObject otp = store.find("otps", "two_factor_uuid", r.text("two_factor_uuid"));
        if (otp == null) {
            return notFound(r, "One-time code request");
        }
        boolean right = DataStore.str(otp, "code").equals(r.text("otp"));
        if (right) {
            otp.addProperty("otp_verified", true);
        } else {
            DataStore.add(otp, "failed_attempts", 1);
        }
        JsonObject o = new JsonObject();
        o.addProperty("otp_verified", right);
        o.addProperty("two_factor_uuid", DataStore.str(otp, "two_factor_uuid"));
        o.addProperty("failed_attempts", DataStore.num(otp, "failed_attempts"));
        o.addProperty("message", right ? "Code verified" : "The code is not right");
        return ok(r, o);
    }
}
