/*
 * Stand-in for Firebase Realtime Database's DatabaseReference (see FirebaseDatabase): a path in
 * the in-memory tree.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DatabaseReference extends Query {

    DatabaseReference(FirebaseDatabase database, String path) {
        super(database, path);
    }

    /** The reference below this one; slashes around the name are dropped. */
    public DatabaseReference child(String name) {
        String clean = name.replaceAll("^/+|/+$", "");
        return new DatabaseReference(database, path.isEmpty() ? clean : path + "/" + clean);
    }

    /**
     * Stores the value (a map, a string or a number) at this path and reports it as an added or
     * changed child to the listeners of the parent path.
     */
    public void setValue(Object value) {
        int slash = path.lastIndexOf('/');
        String parent = slash < 0 ? "" : path.substring(0, slash);
        String key = path.substring(slash + 1);
        boolean existed;
        List<Query> watching;
        synchronized (database) {
            Map<String, Object> siblings = database.children.computeIfAbsent(parent, p -> new TreeMap<>());
            existed = siblings.containsKey(key);
            // A null value is stored and reported as a child, whereas Firebase removes the child
            // and reports onChildRemoved.
            siblings.put(key, value);
            watching = new ArrayList<>(database.listeners.getOrDefault(parent, new ArrayList<>()));
        }
        for (Query query : watching) {
            if (query.accepts(key)) {
                DataSnapshot snapshot = new DataSnapshot(key, value);
                if (existed) {
                    // Passes null as the previous child name, where Firebase passes the key of the
                    // preceding sibling.
                    query.listener.onChildChanged(snapshot, null);
                } else {
                    query.listener.onChildAdded(snapshot, null);
                }
            }
        }
    }
}
