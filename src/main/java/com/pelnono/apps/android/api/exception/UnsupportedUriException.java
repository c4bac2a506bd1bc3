/*
 * Holds no data, and its logParameters logs nothing, so reports show only the exception itself.
 */
package com.pelnono.apps.android.api.exception;

import reporting.Loggable;

public class UnsupportedUriException extends Exception implements Loggable {


    @Override
    public void logParameters() {
    }

    @Override
    public Throwable asThrowable() {
        return this;
    }
}
