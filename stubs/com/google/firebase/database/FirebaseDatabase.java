/*
 * Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, not served):
 * an in-memory tree per database URL with the members the deals app calls. Nothing leaves the
 * process; values written with DatabaseReference.setValue reach the child listeners at once.
 */
package com.google.firebase.database;

import java.util.HashMap;
import java.util.Map;

/** One database, named by its URL. */
public class FirebaseDatabase {

    private static final Map<String, FirebaseDatabase> INSTANCES = new HashMap<>();

    /** Children of every written path, keyed by the parent path ("" is the root). */
    final Map<String, Map<String, Object>> children = new HashMap<>();
    /** Child listeners per watched path. */
    final Map<String, java.util.List<Query>> listeners = new HashMap<>();

    private FirebaseDatabase() {
    }

    /** The database at the given URL; the same URL always gives the same database. */
    public static synchronized FirebaseDatabase getInstance(String url) {
        FirebaseDatabase database = INSTANCES.get(url);
        if (database == null) {
            database = new FirebaseDatabase();
            INSTANCES.put(url, database);
        }
        return database;
    }

    /** The root of the tree. */
    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }
}
