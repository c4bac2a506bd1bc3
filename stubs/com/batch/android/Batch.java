package com.batch.android;

import com.google.firebase.messaging.RemoteMessage;

import java.util.UUID;

/**
 * Stand-in for the Batch push SDK (not served here): it only tells its own pushes apart, by the
 * "com.batch" key its pushes carry, and gives this installation an id.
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

    /** Batch's user data. */
    public static final class User {

        /**
         * Unlike this per-process id, the Batch SDK keeps one installation id across launches.
         */
        private static final String INSTALLATION_ID = UUID.randomUUID().toString();

        private User() {
        }

        /** The id Batch knows this installation by; here one per process. */
        public static String getInstallationID() {
            return INSTALLATION_ID;
        }
    }
}
