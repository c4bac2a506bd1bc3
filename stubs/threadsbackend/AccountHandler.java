package threadsbackend;

import java.util.Collections;
import java.util.Map;

import static threadsbackend.Store.str;

/**
 * Stands in for the threads app's backend: the logged-in user's account.
 * DELETE /account with the user's "password" deletes the account and forgets its tokens, giving
 * back the deleted {"user_id"}; a wrong password is refused.
 */
final class AccountHandler extends ApiHandler {

    AccountHandler(Store store) {
        super(store);
    }

    @Override
    Object handle(Request request) throws ApiError {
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
}
