package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Cloud Messaging's received message (not served here): the bundle of the
 * push, whose string values other than "from" are the message's data.
 */
public class RemoteMessage {

    /** The push as delivered. */
    public final Bundle a;

    public RemoteMessage(Bundle bundle) {
        this.a = bundle;
    }

    /** The message's data: every string value of the push but its sender. */
    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : a.keySet()) {
            Object value = a.get(key);
            // Only "from" is left out here; Firebase also drops keys such as message_type,
            // collapse_key and google.-prefixed ones.
            if (!"from".equals(key) && value instanceof String) {
                data.put(key, (String) value);
            }
        }
        return data;
    }
}
