package threadsbackend;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the threads app's backend: its tracking ("ocular") events.
 * POST /ocular/events keeps one event (its name in "event", a thread that must exist in
 * "thread_id" when given, and any other fields as sent) with the user who sent it;
 * POST /ocular/batch keeps many events at once, given as a JSON list in the form field "events",
 * each with its "event" name; a batch with one event lacking a name is refused whole.
 * GET /ocular/events lists the kept events, oldest first.
 */
final class OcularHandler extends ApiHandler {

    private static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class);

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
        } else if (request.is("POST", "batch")) {
            return success(batch(request), null, null);
        }
        throw methodNotAllowed(request);
    }

    /** Keeps each event of the batch; gives the number kept. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> batch(Request request) throws ApiError {
        List<Map<String, Object>> events;
        try {
            events = (List<Map<String, Object>>) JSON.fromJson(request.required("events"));
        } catch (IOException | ClassCastException exception) {
            throw ApiError.invalid("events", "malformed", "The events should be a JSON list");
        }
        List<Map<String, Object>> records = new ArrayList<>();
        for (Map<String, Object> event : events) {
            if (!(event.get("event") instanceof String)) {
                throw ApiError.invalid("events", "should_be_filled", "Each event should have a name");
            }
            Map<String, Object> record = new LinkedHashMap<>(event);
            record.put("event_id", store.newId());
            record.put("user_id", request.userId());
            records.add(record);
        }
        store.events.addAll(records);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("received", records.size());
        return result;
    }
}
