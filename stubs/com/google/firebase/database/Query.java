/*
 * Stand-in for Firebase Realtime Database's Query (see FirebaseDatabase): children of one path,
 * ordered by key, optionally from a start key on.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Query {

    final FirebaseDatabase database;
    final String path;
    /** Keys below this one are not reported; null reports every key. */
    String startKey;
    ChildEventListener listener;

    Query(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /** Children ordered by their keys (the only order the stand-in keeps). */
    public Query orderByKey() {
        Query query = new Query(database, path);
        query.startKey = startKey;
        return query;
    }

    /** Only children whose key is at least the given one. */
    public Query startAt(String key) {
        Query query = new Query(database, path);
        query.startKey = key;
        return query;
    }

    /** Reports the children present now, then each child added later, to the listener. */
    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        Query query = new Query(database, path);
        query.startKey = startKey;
        query.listener = listener;
        List<Query> watching;
        synchronized (database) {
            watching = database.listeners.computeIfAbsent(path, p -> new ArrayList<>());
            watching.add(query);
        }
        // Existing children are reported on the calling thread before this returns, whereas
        // Firebase delivers them later on the main thread.
        Map<String, Object> present = database.children.get(path);
        if (present != null) {
            String previous = null;
            for (Map.Entry<String, Object> child : new TreeMap<>(present).entrySet()) {
                if (query.accepts(child.getKey())) {
                    listener.onChildAdded(new DataSnapshot(child.getKey(), child.getValue()), previous);
                    previous = child.getKey();
                }
            }
        }
        return listener;
    }

    /** Stops reporting to the listener. */
    public void removeEventListener(ChildEventListener listener) {
        synchronized (database) {
            List<Query> watching = database.listeners.get(path);
            if (watching != null) {
                watching.removeIf(q -> q.listener == listener);
            }
        }
    }

    boolean accepts(String key) {
        return startKey == null || key.compareTo(startKey) >= 0;
    }
}
