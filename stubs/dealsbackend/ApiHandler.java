/*
 * Part of the stand-in for the deals app's backend (see DealsBackend): the base of the handlers,
 * one per nested API of api.ApiService.
 */
package dealsbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;

/**
 * A handler answers the endpoints of one nested API. The error bodies follow what the app's
 * app.network.ErrorResponse reads: {"error": text} or {"errors": [texts]}; 400, 401 and 422 bodies
 * reach the app's callbacks as the server's message.
 */
abstract class ApiHandler {

    protected final DataStore store;

    ApiHandler(DataStore store) {
        this.store = store;
    }

    /** Answers the request if it is one of this API's endpoints; false lets the next handler try. */
    abstract boolean handle(ApiRequest r) throws IOException;

    static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return o;
    }

    static JsonObject errors(String... messages) {
        JsonObject o = new JsonObject();
        JsonArray list = new JsonArray();
        for (String m : messages) {
            list.add(m);
        }
        o.add("errors", list);
        return o;
    }

    /** The body of a CommonResponse. */
    static JsonObject success(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("message", message);
        return o;
    }

    /** A one-key object, e.g. {"deals": [...]}, the shape of the app's DDModel. */
    static JsonObject model(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    /**
     * The signed-in user of the request. When there is none, answers 401 and returns null, so a
     * handler writes {@code Integer me = signedIn(r); if (me == null) return true;}.
     */
    static Integer signedIn(ApiRequest r) throws IOException {
        if (r.userId == null) {
            r.send(401, error(r.token == null ? "You need to sign in to do that" : "Session expired"));
        }
        return r.userId;
    }

    /** Answers 404 for an unknown id or permalink; always returns true (the request is answered). */
    static boolean notFound(ApiRequest r, String what) throws IOException {
        r.send(404, error(what + " not found"));
        return true;
    }

    /** Answers 422 with the given validation messages; always returns true. */
    static boolean invalid(ApiRequest r, String... messages) throws IOException {
        r.send(422, errors(messages));
        return true;
    }

    /** Answers 200 with the body; always returns true. */
    static boolean ok(ApiRequest r, JsonElement body) throws IOException {
        r.send(200, body);
        return true;
    }

    /** One page of views, from the request's "page" (from 1) and "per_page" parameters. */
    static JsonArray page(ApiRequest r, List<JsonObject> views) {
        int perPage = Math.max(1, r.intParam("per_page", 20));
        int page = Math.max(1, r.intParam("page", 1));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(views.size(), page * perPage); i++) {
            out.add(views.get(i));
        }
        return out;
    }
}
