/*
 * Stand-in for Firebase Performance Monitoring's URL connection wrapper
 * (com.google.firebase:firebase-perf, not served): the connection is used as it is, unmeasured.
 */
package com.google.firebase.perf.network;


/** Wraps connections for network tracing; here the connection goes through untouched. */
public final class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
