package com.google.firebase.perf.network;

/**
 * Stand-in for Firebase Performance Monitoring's URL connection wrapper (not served here). With no
 * performance service to report to, a connection is handed back as it is.
 */
public final class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    /** Returns the connection unchanged; the real wrapper only adds timing reports. */
    public static Object instrument(Object connection) {
        return connection;
    }

    /** Opens the URL's stream as URL.openStream does; the real wrapper only adds timing reports. */
    public static java.io.InputStream openStream(java.net.URL url) throws java.io.IOException {
        return url.openStream();
    }
}
