/*
 * Stands in for the Facebook SDK's GraphRequest (com.facebook:facebook-core), which is not served.
 * The Graph API cannot be reached from here, so a request answers as the SDK does without a
 * usable session: with an empty (failed) response.
 */
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

/** A request for the signed-in Facebook user's profile ("me"). */
public final class GraphRequest {

    /** Receives the profile object and the whole response. */
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(GraphJSONObjectCallback callback) {
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(callback);
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /** Answers on the main thread with a failed response: no Graph API is reachable here. */
    public void executeAsync() {
        // Never sends anything: whatever the token or parameters, the callback always gets a null
        // object and a response with a null body.
        new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(null, new GraphResponse(null)));
    }
}
