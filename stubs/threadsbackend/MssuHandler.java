package threadsbackend;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import static threadsbackend.Store.num;
import static threadsbackend.Store.str;

/**
 * Stands in for the threads app's backend: the multi-step sign up and log in (mssu).
 * <p>
 * POST /mssu with "current_screen" (the screen the user is on), "method" (next, google, facebook,
 * apple or forgot_password) and what the user typed so far ("email", "username", "password",
 * "accept_regulation") checks the current screen's input and answers the next screen: its name,
 * its texts from the seed's "mssu" screens and, on the confirmation screens, the logged-in user
 * with its access token. A refused input is a 400 whose validation names the field
 * ({"username": {"username": message}}). Signing up creates the user on the regulation screen.
 */
final class MssuHandler extends ApiHandler {

    MssuHandler(Store store) {
        super(store);
    }

    @Override
    Object handle(Request request) throws ApiError {
        if (!request.is("POST")) {
            throw methodNotAllowed(request);
        }
        String screen = filled(request, "current_screen");
        String method = request.text("method") == null ? "next" : request.text("method");
        if (!method.equals("next") && !method.equals("forgot_password")) {
            // Sign-in services hand the app no token here, so a vendor sign up always lacks one.
            String field = method.equals("apple") ? "current_screen" : method + "_token";
            if (request.text(method + "_token") == null) {
                throw refused(field, "This sign-in service is not available");
            }
        }
        if (method.equals("forgot_password")) {
            return next("login_forgot_password", null);
        }
        switch (screen) {
            case "signup_start":
                return next("signup_email_prompt", null);
            case "login_start":
                return next("login_email_username_prompt", null);
            case "signup_email_prompt": {
                String email = email(request);
                return userByIdentity(email) != null ? next("signup_email_already_exists", null) : usernamePrompt();
            }
            case "signup_username_prompt":
                username(request);
                return next("signup_password_prompt", null);
            case "signup_password_prompt":
                password(request);
                return next("signup_regulation_acceptance", null);
            case "signup_regulation_acceptance":
                return signUp(request);
            case "login_email_username_prompt":
                if (userByIdentity(filled(request, "email")) == null) {
                    throw refused("email", "No account uses this email address or username");
                }
                return next("login_password_prompt", null);
            case "login_password_prompt":
            case "signup_email_already_exists":
                return logIn(request);
            case "login_forgot_password": {
                Map<String, Object> user = userByIdentity(email(request));
                if (user != null) {
                    user.put("password_reset_requested", Store.now());
                }
                return next("login_reset_password_confirmation", null);
            }
            default:
                throw refused("current_screen", "Unknown screen " + screen);
        }
    }

    private Object logIn(Request request) throws ApiError {
        Map<String, Object> user = userByIdentity(filled(request, "email"));
        if (user == null) {
            throw refused("email", "No account uses this email address or username");
        }
        if (!filled(request, "password").equals(str(user, "password"))) {
            throw refused("password", "The password is wrong");
        }
        return next("login_confirmation", user);
    }

    /** Checks every input again, then creates the user once the rules are accepted. */
    private Object signUp(Request request) throws ApiError {
        if (!"true".equals(request.text("accept_regulation"))) {
            throw refused("accept_regulation", "You must accept the rules and the privacy policy");
        }
        String email = email(request);
        if (userByIdentity(email) != null) {
            throw refused("email", "This email address is already used");
        }
        String username = username(request);
        String password = password(request);
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("user_id", store.newId());
        user.put("username", username);
        user.put("email", email);
        user.put("password", password);
        user.put("joined", Store.now());
        user.put("title", null);
        user.put("description", null);
        Map<String, Object> settings = new LinkedHashMap<>();
        settings.put("email_newsletter", "false");
        settings.put("show_nsfw", "false");
        settings.put("profile_public", "true");
        user.put("settings", settings);
        store.users.add(user);
        return next("signup_confirmation", user);
    }

    private String email(Request request) throws ApiError {
        String email = filled(request, "email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw refused("email", "This email address is not valid");
        }
        return email;
    }

    @SuppressWarnings("unchecked")
    private String username(Request request) throws ApiError {
        String username = filled(request, "username");
        Map<String, Object> rule = (Map<String, Object>) rules().get("username");
        if (username.length() < num(rule, "min_character_count") || username.length() > num(rule, "max_character_count")) {
            throw refused("username", "The username must have " + num(rule, "min_character_count") + " to "
                    + num(rule, "max_character_count") + " characters");
        }
        for (Map<String, Object> user : store.users) {
            if (username.equalsIgnoreCase(str(user, "username"))) {
                throw refused("username", "This username is already taken");
            }
        }
        return username;
    }

    /** A strong enough password has the seed's minimum length and both letters and digits. */
    private String password(Request request) throws ApiError {
        String password = filled(request, "password");
        if (password.length() < num(rules(), "password_min_character_count")
                || !password.matches(".*\\p{L}.*") || !password.matches(".*\\d.*")) {
            throw refused("password", "This password is too weak: use at least "
                    + num(rules(), "password_min_character_count") + " characters with letters and digits");
        }
        return password;
    }

    private Map<String, Object> userByIdentity(String identity) {
        for (Map<String, Object> user : store.users) {
            if (identity.equalsIgnoreCase(str(user, "email")) || identity.equals(str(user, "username"))) {
                return user;
            }
        }
        return null;
    }

    private Object usernamePrompt() {
        @SuppressWarnings("unchecked")
        Map<String, Object> reply = (Map<String, Object>) next("signup_username_prompt", null);
        @SuppressWarnings("unchecked")
        Map<String, Object> data = (Map<String, Object>) reply.get("data");
        Map<String, Object> validationRules = new LinkedHashMap<>();
        validationRules.put("username", rules().get("username"));
        data.put("validation_rules", validationRules);
        return reply;
    }

    /** The reply naming the next screen; with a user, that user is logged in with a new token. */
    @SuppressWarnings("unchecked")
    private Object next(String name, Map<String, Object> user) {
        Map<String, Object> information =
                new LinkedHashMap<>((Map<String, Object>) ((Map<String, Object>) store.mssu.get("screens")).get(name));
        if (user != null) {
            String token = UUID.randomUUID().toString();
            store.tokens.put(token, num(user, "user_id"));
            Map<String, Object> json = new Views(store, num(user, "user_id")).userFull(user);
            Map<String, Object> accessToken = new LinkedHashMap<>();
            accessToken.put("token", token);
            accessToken.put("secret", UUID.randomUUID().toString());
            json.put("access_token", accessToken);
            json.put("email", str(user, "email"));
            json.put("description", str(user, "description"));
            json.put("statistics", statistics());
            json.put("can_change_email", true);
            json.put("can_change_password", true);
            json.put("can_message", true);
            json.put("can_access_inbox", true);
            information.put("user", json);
            information.put("title", String.valueOf(information.get("title")).replace("%s", str(user, "username")));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("next_screen", name);
        data.put("screen_information", information);
        return success(data, null, null);
    }

    private static Map<String, Object> statistics() {
        Map<String, Object> statistics = new LinkedHashMap<>();
        for (String name : new String[]{"average_deal_temp", "comments_on_discussions", "comment_count", "deal_count",
                "follower_count", "hottest_deal_temp", "like_count", "number_of_discussions", "percentage_of_hot_deals",
                "totalDealComments"}) {
            statistics.put(name, 0);
        }
        return statistics;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> rules() {
        return (Map<String, Object>) store.mssu.get("rules");
    }

    private static ApiError refused(String field, String message) {
        return ApiError.invalid(field, field, message);
    }

    /** A required input; a blank one is refused under the field's own key, as the app reads it. */
    private static String filled(Request request, String field) throws ApiError {
        String value = request.text(field);
        if (value == null || value.trim().isEmpty()) {
            throw refused(field, "This field should be filled");
        }
        return value.trim();
    }
}
