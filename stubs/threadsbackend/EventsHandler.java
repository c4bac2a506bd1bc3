package threadsbackend;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for the threads app's backend: events. GET /events/{id} gives one
 * (EventApiRepresentation), with the threads it lists and their merchants counted.
 */
final class EventsHandler extends ApiHandler {

    EventsHandler(Store store) {
        super(store);
    }

    @Override
    Object handle(Request request) throws ApiError {
        if (request.is("GET", "#")) {
            Map<String, Object> event = store.siteEvent(request.id(0));
            if (event == null) {
                throw ApiError.notFound("Event");
            }
            return success(view(event), null, null);
        }
        throw methodNotAllowed(request);
    }

    /** The event as the app reads it; its destination is the event's page on the site. */
    static Map<String, Object> view(Map<String, Object> event) {
        Map<String, Object> view = new LinkedHashMap<>(event);
        Map<String, Object> destination = new LinkedHashMap<>();
        destination.put("hash", "event-" + event.get("event_id"));
        destination.put("destination_type", "event");
        view.put("destination", destination);
        return view;
    }
}
