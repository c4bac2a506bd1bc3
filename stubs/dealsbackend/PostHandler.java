/*
 * Part of the stand-in for the deals app's backend (see DealsBackend): ApiService.PostApi, the latest
 * comments across topics.
 */
package dealsbackend;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/** Lists of comments, latest first: all ("posts", optionally of one forum) or one user's. */
final class PostHandler extends ApiHandler {

    PostHandler(DataStore store) {
        super(store);
    }

    @Override
    boolean handle(ApiRequest r) throws IOException {
        String[] m;
        if (r.match("GET", "posts") != null) {
            String forum = r.text("forum_permalink");
            return list(r, p -> {
                JsonObject t = store.find("topics", "permalink", DataStore.str(p, "topic"));
                return forum.isEmpty() || (t != null && forum.equals(DataStore.str(t, "forum")));
            });
        }
        if ((m = r.match("GET", "users/{}/posts")) != null) {
            String id = m[0];
            return store.user(id) == null ? notFound(r, "User") : list(r, p -> id.equals(DataStore.str(p, "user")));
        }
        return false;
    }

    private boolean list(ApiRequest r, Predicate<JsonObject> filter) throws IOException {
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject p : store.table("posts")) {
            if (filter.test(p)) {
                views.add(store.postView(p, r.userId));
            }
        }
        views.sort(Comparator.comparingLong((JsonObject v) -> v.get("created_at_in_millis").getAsLong()).reversed());
        return ok(r, model("posts", page(r, views)));
    }
}
