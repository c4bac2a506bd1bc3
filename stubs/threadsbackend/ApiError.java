package threadsbackend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the threads app's backend: an error reply, written as the app's error body
 * {"messages": [{"code": ..., "message": ...}], "validation": {field: {key: message}}}.
 */
final class ApiError extends Exception {

    /** Code of a refused form, read by the app as Syncable.ErrorCode.ERROR_CODE_40001. */
    static final int VALIDATION = 40001;
    /** Code of a request that needs a logged-in user, read as ERROR_CODE_4010. */
    static final int AUTHENTICATION_REQUIRED = 4010;

    final int status;
    final int code;
    final Map<String, Object> validation = new LinkedHashMap<>();

    ApiError(int status, int code, String message) {
        super(message);
        this.status = status;
        this.code = code;
    }

    /** A refused field: 400 with the field's error key and message. */
    static ApiError invalid(String field, String key, String message) {
        ApiError error = new ApiError(400, VALIDATION, message);
        error.validation.put(field, Collections.singletonMap(key, message));
        return error;
    }

    static ApiError notFound(String what) {
        return new ApiError(404, 0, what + " not found");
    }

    Map<String, Object> body() {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("code", code);
        message.put("message", getMessage());
        List<Object> messages = new ArrayList<>();
        messages.add(message);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("messages", messages);
        // An empty validation is written as [] the way the app's error adapter expects it.
        body.put("validation", validation.isEmpty() ? new ArrayList<>() : validation);
        return body;
    }
}
