package threadsbackend;

import java.util.Collections;
import java.util.Map;

import static threadsbackend.Store.str;

/**
 * Stands in for the threads app's backend: the logged-in user's account.
 * DELETE /account with the user's "password" deletes the account and forgets its tokens, giving
 * back the deleted {"user_id"}; a wrong password is refused.
 * POST /account/activation with the "hash" of an activation link activates the user it was given
 * to (once: the hash is then forgotten); an unknown hash is refused.
 * POST /account/profile with "user_id", "title" and "description" changes the logged-in user's
 * profile (another user's is forbidden); the title has at most 40 characters.
 * POST /account/email ("email", "password") and /account/password ("password", "new_password")
 * change the log in of the logged-in user once its password confirms it.
 */
final class AccountHandler extends ApiHandler {

    AccountHandler(Store store) {
        super(store);
    }

    @Override
    Object handle(Request request) throws ApiError {
        if (request.is("POST", "activation")) {
            return activate(request.required("hash"));
        }
        if (request.is("POST", "profile")) {
            return editProfile(request);
        }
        if (request.is("POST", "email") || request.is("POST", "password")) {
            return editLogIn(request);
        }
        if (!request.is("DELETE")) {
            throw methodNotAllowed(request);
        }
        Map<String, Object> user = request.requireUser();
        if (!request.required("password").equals(str(user, "password"))) {
            throw ApiError.invalid("password", "wrong", "The password is wrong");
        }
        Long userId = request.userId();
        store.users.remove(user);
        store.tokens.values().removeIf(userId::equals);
        return success(Collections.singletonMap("user_id", userId), null, null);
    }

    private Object activate(String hash) throws ApiError {
        for (Map<String, Object> user : store.users) {
            if (hash.equals(str(user, "activation_hash"))) {
                user.remove("activation_hash");
                user.put("status", "activated");
                return success(Collections.singletonMap("user_id", user.get("user_id")), null, null);
            }
        }
        throw ApiError.invalid("hash", "invalid", "This activation link is not valid");
    }

    private Object editProfile(Request request) throws ApiError {
        Map<String, Object> user = request.requireUser();
        if (!request.userId().equals(request.number("user_id"))) {
            throw new ApiError(403, 0, "You may not edit this profile.");
        }
        String title = request.text("title");
        if (title != null && title.length() > 40) {
            throw ApiError.invalid("title", "too_long", "The title has at most 40 characters");
        }
        user.put("title", title == null || title.isEmpty() ? null : title);
        String description = request.text("description");
        user.put("description", description == null || description.isEmpty() ? null : description);
        return success(new Views(store, request.userId()).userFull(user), null, null);
    }

    @SuppressWarnings("unchecked")
    private Object editLogIn(Request request) throws ApiError {
        Map<String, Object> user = request.requireUser();
        if (!request.required("password").equals(str(user, "password"))) {
            throw ApiError.invalid("password", "wrong", "The password is wrong");
        }
        if (request.segments.get(0).equals("email")) {
            String email = request.required("email");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw ApiError.invalid("email", "invalid", "This email address is not valid");
            }
            for (Map<String, Object> other : store.users) {
                if (other != user && email.equalsIgnoreCase(str(other, "email"))) {
                    throw ApiError.invalid("email", "taken", "This email address is already used");
                }
            }
            user.put("email", email);
        } else {
            String password = request.required("new_password");
            long min = Store.num((Map<String, Object>) store.mssu.get("rules"), "password_min_character_count");
            if (password.length() < min || !password.matches(".*\\p{L}.*") || !password.matches(".*\\d.*")) {
                throw ApiError.invalid("new_password", "weak", "This password is too weak: use at least "
                        + min + " characters with letters and digits");
            }
            user.put("password", password);
        }
        return success(new Views(store, request.userId()).userFull(user), null, null);
    }
}
