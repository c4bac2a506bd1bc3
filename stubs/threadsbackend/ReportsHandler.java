package threadsbackend;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for the threads app's backend: reports. POST /reports with "thread_id" or
 * "comment_id", a "reason" ("spam", "expired", "duplicate", "other") and an optional "message"
 * keeps the report; the thread or comment then shows as reported to its reporter.
 */
final class ReportsHandler extends ApiHandler {

    private static final String[] REASONS = {"spam", "expired", "unexpired", "duplicate", "other"};

    ReportsHandler(Store store) {
        super(store);
    }

    @Override
    Object handle(Request request) throws ApiError {
        if (!request.is("POST")) {
            throw methodNotAllowed(request);
        }
        Map<String, Object> user = request.requireUser();
        String reason = request.required("reason");
        if (!java.util.Arrays.asList(REASONS).contains(reason)) {
            throw ApiError.invalid("reason", "unknown", "Choose one of the listed reasons");
        }
        Long threadId = request.number("thread_id");
        Long commentId = request.number("comment_id");
        Map<String, Object> report = new LinkedHashMap<>();
        if (commentId != null) {
            if (store.comment(commentId) == null) {
                throw ApiError.notFound("Comment");
            }
            report.put("comment_id", commentId);
        } else if (threadId != null) {
            if (store.thread(threadId) == null) {
                throw ApiError.notFound("Thread");
            }
            report.put("thread_id", threadId);
        } else {
            throw ApiError.invalid("thread_id", "should_be_filled", "Say what is reported");
        }
        report.put("report_id", store.newId());
        report.put("user_id", Store.num(user, "user_id"));
        report.put("reason", reason);
        report.put("message", request.text("message"));
        store.reports.add(report);
        return success(report, null, null);
    }
}
