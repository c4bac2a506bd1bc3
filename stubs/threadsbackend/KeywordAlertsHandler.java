package threadsbackend;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the threads app's backend: the logged-in user's keyword alerts, kept in the user's
 * "keyword_alerts".
 * <p>
 * GET /keyword-alerts lists them. POST /keyword-alerts with "keyword", "temperature" and
 * "instant_email" creates one (or, with "keyword_hash", changes that one) and gives it back; a
 * blank keyword or one the user already has is refused. DELETE /keyword-alerts/{hash} removes one.
 */
final class KeywordAlertsHandler extends ApiHandler {

    KeywordAlertsHandler(Store store) {
        super(store);
    }

    @Override
    Object handle(Request request) throws ApiError {
        List<Map<String, Object>> alerts = Store.list(request.requireUser(), "keyword_alerts");
        if (request.is("GET")) {
            return success(alerts, null, null);
        } else if (request.is("POST")) {
            String keyword = request.required("keyword");
            String hash = request.text("keyword_hash");
            Map<String, Object> alert = null;
            for (Map<String, Object> known : alerts) {
                if (known.get("keyword_hash").equals(hash)) {
                    alert = known;
                } else if (keyword.equalsIgnoreCase(Store.str(known, "keyword"))) {
                    throw ApiError.invalid("keyword", "already_exists", "You already have an alert for this keyword");
                }
            }
            if (hash != null && !hash.isEmpty() && alert == null) {
                throw ApiError.notFound("Keyword alert");
            }
            if (alert == null) {
                alert = new LinkedHashMap<>();
                alert.put("keyword_hash", "k" + store.newId());
                alerts.add(alert);
            }
            Long temperature = request.number("temperature");
            alert.put("keyword", keyword);
            alert.put("temperature", temperature == null ? 0 : temperature);
            alert.put("instant_email", "true".equals(request.text("instant_email")));
            return success(alert, null, null);
        } else if (request.method.equals("DELETE") && request.segments.size() == 1) {
            for (Iterator<Map<String, Object>> it = alerts.iterator(); it.hasNext(); ) {
                Map<String, Object> alert = it.next();
                if (alert.get("keyword_hash").equals(request.segments.get(0))) {
                    it.remove();
                    return success(alert, null, null);
                }
            }
            throw ApiError.notFound("Keyword alert");
        }
        throw methodNotAllowed(request);
    }
}
