package threadsbackend;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import static threadsbackend.Store.num;
import static threadsbackend.Store.str;

/**
 * Stands in for the threads app's backend: log in and log out.
 * <p>
 * POST /session with "email" (or a username) and "password" gives out a token and its secret
 * (UserAccessTokenApiRepresentation) with the user as additional data; the app then sends
 * "Authorization: Bearer token". DELETE /session forgets the user's tokens.
 */
final class AuthHandler extends ApiHandler {

    AuthHandler(Store store) {
        super(store);
    }

    @Override
    Object handle(Request request) throws ApiError {
        if (request.is("POST")) {
            String identity = request.required("email");
            String password = request.required("password");
            Map<String, Object> user = null;
            for (Map<String, Object> candidate : store.users) {
                if (identity.equalsIgnoreCase(str(candidate, "email")) || identity.equals(str(candidate, "username"))) {
                    user = candidate;
                }
            }
            if (user == null) {
                throw ApiError.invalid("email", "unknown", "No account uses this email address");
            }
            if (!password.equals(str(user, "password"))) {
                throw ApiError.invalid("password", "wrong", "The password is wrong");
            }
            String token = UUID.randomUUID().toString();
            store.tokens.put(token, num(user, "user_id"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("token", token);
            data.put("secret", UUID.randomUUID().toString());
            return success(data, new Views(store, num(user, "user_id")).userFull(user), null);
        } else if (request.is("DELETE")) {
            request.requireUser();
            store.tokens.values().remove(request.userId());
            return success(null, null, null);
        }
        throw methodNotAllowed(request);
    }
}
