package threadsbackend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static threadsbackend.Store.num;

/**
 * Stands in for the threads app's backend: comments.
 * <ul>
 * <li>GET /comments?thread_id=[&parent_id][&sort_by=old|new|popular]: the thread's top comments, or
 * the replies of one comment (CommentApiRepresentation) with CommentAdditionalDataApiRepresentation.</li>
 * <li>POST /comments with "thread_id", "content" and an optional "parent_id": posts a comment or a
 * reply.</li>
 * <li>POST /comments/{id}/likes likes a comment, DELETE takes the like back.</li>
 * <li>GET /comments/{id}/likes: the users who like the comment (UserLightApiRepresentation).</li>
 * </ul>
 */
final class CommentsHandler extends ApiHandler {

    CommentsHandler(Store store) {
        super(store);
    }

    @Override
    Object handle(Request request) throws ApiError {
        if (request.is("GET")) {
            return list(request);
        } else if (request.is("POST")) {
            return post(request);
        } else if (request.is("POST", "#", "likes") || request.is("DELETE", "#", "likes")) {
            return like(request);
        } else if (request.is("GET", "#", "likes")) {
            return likers(request);
        }
        throw methodNotAllowed(request);
    }

    private Object list(Request request) throws ApiError {
        Long threadId = number(request.param("thread_id"), "thread_id");
        Map<String, Object> thread = threadId == null ? null : store.thread(threadId);
        if (thread == null) {
            throw ApiError.notFound("Thread");
        }
        Long parentId = number(request.param("parent_id"), "parent_id");
        Map<String, Object> parent = parentId == null ? null : store.comment(parentId);
        if (parentId != null && parent == null) {
            throw ApiError.notFound("Comment");
        }
        final String sortBy = request.param("sort_by") == null ? "old" : request.param("sort_by");
        if (!sortBy.equals("old") && !sortBy.equals("new") && !sortBy.equals("popular")) {
            throw ApiError.invalid("list", "unknown", "Unknown order");
        }
        Views views = new Views(store, request.userId());
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> comment : views.commentsOf(threadId)) {
            Object commentParent = comment.get("parent_id");
            if (parentId == null ? commentParent == null : commentParent != null && num(comment, "parent_id") == parentId) {
                found.add(comment);
            }
        }
        Collections.sort(found, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                if (sortBy.equals("popular")) {
                    return Integer.compare(Store.list(b, "liked_by").size(), Store.list(a, "liked_by").size());
                }
                int byDate = Long.compare(num(a, "posted"), num(b, "posted"));
                return sortBy.equals("new") ? -byDate : byDate;
            }
        });
        List<Object> comments = new ArrayList<>();
        List<Object> contextItems = new ArrayList<>();
        for (Map<String, Object> comment : found) {
            comments.add(views.comment(comment));
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("comment_id", num(comment, "comment_id"));
            item.put("sort_value", String.valueOf(sortBy.equals("popular") ? Store.list(comment, "liked_by").size() : num(comment, "posted")));
            contextItems.add(item);
        }
        Map<String, Object> context = new LinkedHashMap<>();
        context.put("sort_by", sortBy);
        context.put("context_items", contextItems);
        Map<String, Object> additional = new LinkedHashMap<>();
        additional.put("main_comment", parent == null ? null : views.comment(parent));
        additional.put("context", context);
        additional.put("thread", views.thread(thread));
        return success(comments, additional, null);
    }

    private static Long number(String value, String name) throws ApiError {
        try {
            return value == null ? null : Long.valueOf(value);
        } catch (NumberFormatException exception) {
            throw ApiError.invalid(name, "should_be_a_number", "This field should be a number");
        }
    }

    private Object post(Request request) throws ApiError {
        Map<String, Object> user = request.requireUser();
        Long threadId = request.number("thread_id");
        if (threadId == null || store.thread(threadId) == null) {
            throw ApiError.notFound("Thread");
        }
        String content = request.required("content");
        Long parentId = request.number("parent_id");
        if (parentId != null) {
            Map<String, Object> parent = store.comment(parentId);
            if (parent == null || num(parent, "thread_id") != threadId) {
                throw ApiError.notFound("Comment");
            }
        }
        Map<String, Object> comment = new LinkedHashMap<>();
        comment.put("comment_id", store.newId());
        comment.put("thread_id", threadId);
        comment.put("user_id", num(user, "user_id"));
        comment.put("parent_id", parentId);
        comment.put("content", content);
        comment.put("posted", Store.now());
        comment.put("liked_by", new ArrayList<>());
        store.comments.add(comment);
        return success(new Views(store, num(user, "user_id")).comment(comment), null, null);
    }

    private Object like(Request request) throws ApiError {
        Map<String, Object> user = request.requireUser();
        Map<String, Object> comment = store.comment(request.id(0));
        if (comment == null) {
            throw ApiError.notFound("Comment");
        }
        Long userId = num(user, "user_id");
        if (num(comment, "user_id") == userId) {
            throw new ApiError(403, 0, "You cannot like your own comment");
        }
        List<Object> likedBy = Store.list(comment, "liked_by");
        likedBy.remove(userId);
        if (request.method.equals("POST")) {
            likedBy.add(userId);
        }
        return success(new Views(store, userId).comment(comment), null, null);
    }

    private Object likers(Request request) throws ApiError {
        Map<String, Object> comment = store.comment(request.id(0));
        if (comment == null) {
            throw ApiError.notFound("Comment");
        }
        Views views = new Views(store, request.userId());
        List<Map<String, Object>> likers = new ArrayList<>();
        for (Object userId : Store.list(comment, "liked_by")) {
            likers.add(views.userLight(store.user(((Number) userId).longValue())));
        }
        return success(likers, null, null);
    }
}
