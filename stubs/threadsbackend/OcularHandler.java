package threadsbackend;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for the threads app's backend: its tracking ("ocular") events.
 * POST /ocular/events keeps one event (its name in "event", a thread that must exist in
 * "thread_id" when given, and any other fields as sent) with the user who sent it;
 * GET /ocular/events lists the kept events, oldest first.
 */
final class OcularHandler extends ApiHandler {

    OcularHandler(Store store) {
        super(store);
    }

    @Override
    Object handle(Request request) throws ApiError {
        if (request.is("GET", "events")) {
            return success(store.events, null, null);
        } else if (request.is("POST", "events")) {
            String event = request.required("event");
            Long threadId = request.number("thread_id");
            if (threadId != null && store.thread(threadId) == null) {
                throw ApiError.notFound("Thread " + threadId);
            }
            Map<String, Object> record = new LinkedHashMap<>(request.body);
            record.put("event", event);
            record.put("event_id", store.newId());
            record.put("user_id", request.userId());
            store.events.add(record);
            return success(record, null, null);
        }
        throw methodNotAllowed(request);
    }
}
