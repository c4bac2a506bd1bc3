package threadsbackend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the threads app's backend: the deal bot's messages to the logged-in user.
 * GET /dealbot gives them newest first under "messages" (DealbotMessageApiRepresentation).
 */
final class DealbotHandler extends ApiHandler {

    DealbotHandler(Store store) {
        super(store);
    }

    @Override
    Object handle(Request request) throws ApiError {
        if (!request.is("GET")) {
            throw methodNotAllowed(request);
        }
        long userId = Store.num(request.requireUser(), "user_id");
        List<Map<String, Object>> messages = new ArrayList<>();
        for (Map<String, Object> message : store.dealbotMessages) {
            if (Store.num(message, "user_id") == userId) {
                Map<String, Object> json = new LinkedHashMap<>(message);
                json.remove("user_id");
                messages.add(json);
            }
        }
        messages.sort((a, b) -> Long.compare(Store.num(b, "sort_value"), Store.num(a, "sort_value")));
        Map<String, Object> home = new LinkedHashMap<>();
        home.put("messages", messages);
        return success(home, null, null);
    }
}
