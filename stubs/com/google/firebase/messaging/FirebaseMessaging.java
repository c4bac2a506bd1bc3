/*
 * Every task returned is already complete and successful; subscribing only records the topic, so
 * no message ever arrives for it.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for Firebase Cloud Messaging's entry point (a push service; the served one needs a
 * configured Firebase project and Google's servers). It never issues a registration token: the
 * token task completes with none, so the app registers no push token. Topic subscriptions are kept
 * in memory. Only the members the apps call.
 */
public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private final Set<String> topics = new LinkedHashSet<>();

    public static synchronized FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /** The device's registration token: none here. */
    public Task<String> getToken() {
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> subscribeToTopic(String topic) {
        topics.add(topic);
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> unsubscribeFromTopic(String topic) {
        topics.remove(topic);
        return Tasks.forResult(null);
    }
}
