package com.pelnono.apps.android.api.exception;

import reporting.Loggable;

/**
 * Carries no state; the report relies on the stack trace alone.
 */
public class NullContextException extends Exception implements Loggable {

    @Override
    public Throwable asThrowable() {
        return this;
    }

    @Override
    public void logParameters() {
        /**
         * This exception is triggered with no further informations, so this method has nothing to do
         */
    }

}
