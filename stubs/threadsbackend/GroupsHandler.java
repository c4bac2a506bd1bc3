package threadsbackend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the threads app's backend: groups. GET /groups lists them in display order,
 * GET /groups/{id} gives one (GroupApiRepresentation).
 */
final class GroupsHandler extends ApiHandler {

    GroupsHandler(Store store) {
        super(store);
    }

    @Override
    Object handle(Request request) throws ApiError {
        Views views = new Views(store, request.userId());
        if (request.is("GET")) {
            List<Object> groups = new ArrayList<>();
            for (Map<String, Object> group : store.groups) {
                groups.add(views.group(group));
            }
            return success(groups, null, null);
        } else if (request.is("GET", "#")) {
            Map<String, Object> group = store.group(request.id(0));
            if (group == null) {
                throw ApiError.notFound("Group");
            }
            return success(views.group(group), null, null);
        }
        throw methodNotAllowed(request);
    }
}
