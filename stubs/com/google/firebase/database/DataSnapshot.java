/*
 * Stand-in for Firebase Realtime Database's DataSnapshot (see FirebaseDatabase): one child's key
 * and value.
 */
package com.google.firebase.database;

import com.google.gson.Gson;

public class DataSnapshot {

    private static final Gson GSON = new Gson();

    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    /** The value read as the given class, field by field as in the stored map; null if none. */
    public <T> T getValue(Class<T> valueType) {
        if (value == null) {
            return null;
        }
        // Gson maps by field name, while Firebase maps through getters, setters and public fields.
        return GSON.fromJson(GSON.toJsonTree(value), valueType);
    }
}
