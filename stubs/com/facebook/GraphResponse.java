/*
 * Stands in for the Facebook SDK's GraphResponse (com.facebook:facebook-core), which is not served.
 */
package com.facebook;

import org.json.JSONObject;

/** The answer to a Graph request: its JSON body, or null when the request failed. */
public final class GraphResponse {

    private final JSONObject jsonObject;

    public GraphResponse(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    public JSONObject getJSONObject() {
        return jsonObject;
    }
}
