package threadsbackend;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for the threads app's backend: the app's configuration (smileys, badges, locations,
 * countries, mascot cards). GET /configuration takes the token the app holds for each part
 * ("smileys_token", ...) and gives back, under the part's name, the token and data of each part
 * whose token differs.
 */
final class ConfigurationHandler extends ApiHandler {

    ConfigurationHandler(Store store) {
        super(store);
    }

    @Override
    @SuppressWarnings("unchecked")
    Object handle(Request request) throws ApiError {
        if (!request.is("GET")) {
            throw methodNotAllowed(request);
        }
        Map<String, Object> changed = new LinkedHashMap<>();
        for (Map.Entry<String, Object> part : store.configuration.entrySet()) {
            Map<String, Object> value = (Map<String, Object>) part.getValue();
            if (!String.valueOf(value.get("token")).equals(request.param(part.getKey() + "_token"))) {
                changed.put(part.getKey(), value);
            }
        }
        return success(changed, null, null);
    }
}
