package com.galroro.app.fcm;

import com.google.firebase.messaging.FirebaseMessagingService;

/**
 * Receives the deals app's push messages through Firebase Cloud Messaging. Screens start it after
 * a sign-in or a token migration so that push runs for the new session; what it does with each
 * message is part of the push work, not of signing in.
 */
public class DDMessagingService extends FirebaseMessagingService {
}
