package threadsbackend;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the threads app's backend: the logged-in user's activities (the entries of their
 * notification list) as far as the app changes them.
 * POST /activities/read with "activity_id" and "activity_type_id" marks one activity read (kept in
 * the user's "read_activities"); GET /activities/read lists those.
 * POST /activities/configuration with "activity_type_id", "enabled" and further name=value pairs
 * sets which activities of that type the user gets (kept in the user's "activity_configurations",
 * one per type); GET /activities/configuration lists them.
 */
final class ActivitiesHandler extends ApiHandler {

    ActivitiesHandler(Store store) {
        super(store);
    }

    @Override
    Object handle(Request request) throws ApiError {
        Map<String, Object> user = request.requireUser();
        List<Map<String, Object>> read = Store.list(user, "read_activities");
        List<Map<String, Object>> configurations = Store.list(user, "activity_configurations");
        if (request.is("GET", "read")) {
            return success(read, null, null);
        } else if (request.is("POST", "read")) {
            Map<String, Object> activity = new LinkedHashMap<>();
            activity.put("activity_id", requiredNumber(request, "activity_id"));
            activity.put("activity_type_id", requiredNumber(request, "activity_type_id"));
            if (!read.contains(activity)) {
                read.add(activity);
            }
            return success(activity, null, null);
        } else if (request.is("GET", "configuration")) {
            return success(configurations, null, null);
        } else if (request.is("POST", "configuration")) {
            Long typeId = requiredNumber(request, "activity_type_id");
            String enabled = request.required("enabled");
            Map<String, Object> configuration = new LinkedHashMap<>(request.body);
            configuration.put("activity_type_id", typeId);
            configuration.put("enabled", "true".equals(enabled));
            configurations.removeIf(known -> typeId.equals(known.get("activity_type_id")));
            configurations.add(configuration);
            return success(configuration, null, null);
        }
        throw methodNotAllowed(request);
    }

    private static Long requiredNumber(Request request, String name) throws ApiError {
        request.required(name);
        return request.number(name);
    }
}
