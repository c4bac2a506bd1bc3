package threadsbackend;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for the threads app's backend: device registration for push.
 * POST /devices registers a device ("platform" required, "firebase_push_token" optional) and gives
 * back its {"device_id"}; a device posted again with a push token already registered keeps its id
 * and takes the sender as its user. The attribution ids ("adjust_id", "batch_installation_id"),
 * the "ocular_context" and the preferences given in the query are kept with it, each when sent.
 * GET /devices/{id} gives a device back as kept.
 */
final class DevicesHandler extends ApiHandler {

    DevicesHandler(Store store) {
        super(store);
    }

    @Override
    Object handle(Request request) throws ApiError {
        if (request.is("GET", "#")) {
            for (Map<String, Object> known : store.devices) {
                if (Store.num(known, "device_id") == request.id(0)) {
                    return success(known, null, null);
                }
            }
            throw new ApiError(404, 0, "No device " + request.id(0));
        }
        if (!request.is("POST")) {
            throw methodNotAllowed(request);
        }
        String platform = request.required("platform");
        String token = request.text("firebase_push_token");
        Map<String, Object> device = null;
        for (Map<String, Object> known : store.devices) {
            if (token != null && token.equals(known.get("firebase_push_token"))) {
                device = known;
            }
        }
        if (device == null) {
            device = new LinkedHashMap<>();
            device.put("device_id", store.newId());
            device.put("firebase_push_token", token);
            store.devices.add(device);
        }
        device.put("platform", platform);
        device.put("user_id", request.userId());
        for (String name : new String[]{"adjust_id", "batch_installation_id", "ocular_context"}) {
            if (request.text(name) != null) {
                device.put(name, request.text(name));
            }
        }
        if (!request.query.isEmpty()) {
            device.put("preferences", new LinkedHashMap<>(request.query));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("device_id", device.get("device_id"));
        return success(data, null, null);
    }
}
