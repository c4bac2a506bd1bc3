/*
 * Part of the stand-in for the deals app's backend (see DealsBackend): ApiService.ReactionApi, the
 * reaction types and who reacted to a comment (reactions are given through TopicHandler).
 */
package dealsbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;

/** Lists the reaction types, and per type the users who reacted to a comment. */
final class ReactionHandler extends ApiHandler {

    ReactionHandler(DataStore store) {
        super(store);
    }

    @Override
    boolean handle(ApiRequest r) throws IOException {
        String[] m;
        if (r.match("GET", "reactions") != null) {
            JsonArray list = new JsonArray();
            for (JsonObject reaction : store.table("reactions")) {
                list.add(reaction.deepCopy());
            }
            return ok(r, model("reactions", list));
        }
        if ((m = r.match("GET", "posts/{}/post_reactions")) != null) {
            JsonObject p = store.find("posts", "id", m[0]);
            if (p == null) {
                return notFound(r, "Comment");
            }
            JsonArray list = new JsonArray();
            if (p.has("reactions")) {
                for (Map.Entry<String, JsonElement> e : p.getAsJsonObject("reactions").entrySet()) {
                    JsonObject reaction = store.find("reactions", "id", e.getKey());
                    JsonArray users = new JsonArray();
                    for (JsonElement u : e.getValue().getAsJsonArray()) {
                        users.add(store.userView(u.getAsInt()));
                    }
                    if (reaction != null && users.size() > 0) {
                        JsonObject o = reaction.deepCopy();
                        o.add("users", users);
                        list.add(o);
                    }
                }
            }
            return ok(r, model("post_reactions", list));
        }
        return false;
    }
}
