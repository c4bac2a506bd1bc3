package com.batch.android;

import com.google.firebase.messaging.RemoteMessage;

/**
 * Stand-in for the Batch push SDK (not served here): it only tells its own pushes apart, by the
 * "com.batch" key its pushes carry.
 */
public final class Batch {

    private Batch() {
    }

    /** Batch's push handling. */
    public static final class Push {

        private Push() {
        }

        /** Whether the message was sent through Batch. */
        public static boolean isBatchPush(RemoteMessage message) {
            return message.getData().containsKey("com.batch");
        }
    }
}
