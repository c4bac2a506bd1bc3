package com.pelnono.apps.android.api.exception;

import reporting.Loggable;

/**
 * Carries no state; the report relies on the stack trace alone.
 */
public class MissingFirebaseTokenException extends Exception implements Loggable {

    @Override
    public Throwable asThrowable() {
        return this;
    }

    /**
     * Nothing to log because no token data is stored.
     */
    @Override
    public void logParameters() {
        /**
         * This exception is triggered with no further informations, so this method has nothing to do
         */
    }
}
