package com.pelnono.apps.android.api.exception;

import reporting.Loggable;

/**
 * Stores no uri and adds no logged parameters.
 */
public class UnsupportedUriException extends Exception implements Loggable {


    @Override
    public void logParameters() {
        // Always ends with a NullPointerException
        throw null;
    }

    @Override
    public Throwable asThrowable() {
        return this;
    }
}
