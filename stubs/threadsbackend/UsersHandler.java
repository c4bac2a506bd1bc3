/*
 * Answers GET only, matching the username prefix in any case over every stored user and rendering
 * each match through Views.
 */
package threadsbackend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the threads app's backend: finding users. GET /users?username=... lists the users
 * whose name starts with the given text, ignoring case (UserLightApiRepresentation).
 */
final class UsersHandler extends ApiHandler {

    UsersHandler(Store store) {
        super(store);
    }

    @Override
    Object handle(Request request) throws ApiError {
        if (!request.is("GET")) {
            throw methodNotAllowed(request);
        }
        String name = request.param("username");
        if (name == null || name.isEmpty()) {
            throw ApiError.invalid("username", "should_be_filled", "Say whom to find");
        }
        Views views = new Views(store, request.userId());
        List<Object> users = new ArrayList<>();
        for (Map<String, Object> user : store.users) {
            if (Store.str(user, "username").toLowerCase().startsWith(name.toLowerCase())) {
                users.add(views.userLight(user));
            }
        }
        return success(users, null, null);
    }
}
