package threadsbackend;

import java.util.Map;

/**
 * Stands in for the threads app's backend: the logged-in user's account settings.
 * GET /settings gives them as names and values; POST /settings with name=value pairs changes the
 * named ones. A name the account does not have is refused.
 */
final class SettingsHandler extends ApiHandler {

    SettingsHandler(Store store) {
        super(store);
    }

    @Override
    @SuppressWarnings("unchecked")
    Object handle(Request request) throws ApiError {
        Map<String, Object> user = request.requireUser();
        Map<String, Object> settings = (Map<String, Object>) user.get("settings");
        if (request.is("GET")) {
            return success(settings, null, null);
        } else if (request.is("POST")) {
            // Every name is checked before any value changes.
            for (String name : request.body.keySet()) {
                if (!settings.containsKey(name)) {
                    throw ApiError.invalid(name, "unknown", "There is no such setting");
                }
            }
            for (String name : request.body.keySet()) {
                settings.put(name, request.text(name));
            }
            return success(settings, null, null);
        }
        throw methodNotAllowed(request);
    }
}
