/*
 * Hands out one shared instance whose builders never contact a server.
 */
package com.google.firebase.dynamiclinks;

/**
 * Stand-in for Firebase Dynamic Links' entry point (a link-shortening service of Google's servers;
 * not served). Links are built on the device in Dynamic Links' long form, and the "short" link
 * handed back is that long link. Only the members the deals app calls.
 */
public class FirebaseDynamicLinks {

    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    public static synchronized FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    /** Starts a new link. */
    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }
}
