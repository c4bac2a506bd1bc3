/*
 * Holds a locally stored Firebase token and a remote one, and writes both exactly as given under
 * "APP PARAM" with space-separated labels.
 */
package com.pelnono.apps.android.api.exception;

import logging.Logger;

import reporting.Loggable;

public class MismatchFirebaseTokenException extends Exception implements Loggable {

    public final String firebaseTokenLocal;
    public final String firebaseTokenRemote;

    public MismatchFirebaseTokenException(String firebaseTokenLocal, String firebaseTokenRemote) {
        // No message is passed; the two tokens are the only detail the report shows.
        super();

        this.firebaseTokenLocal = firebaseTokenLocal;
        this.firebaseTokenRemote = firebaseTokenRemote;
    }

    @Override
    public void logParameters() {
        Logger.logString("APP PARAM", "firebase token local", firebaseTokenLocal);
        Logger.logString("APP PARAM", "firebase token remote", firebaseTokenRemote);
    }

    @Override
    public Throwable asThrowable() {
        return this;
    }
}
