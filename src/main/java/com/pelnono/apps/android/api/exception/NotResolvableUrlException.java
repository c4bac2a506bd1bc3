package com.pelnono.apps.android.api.exception;

import logging.Logger;

import reporting.Loggable;

/**
 * This exception is triggered when an url is not resolvable
 */
public class NotResolvableUrlException extends Exception implements Loggable {

    @Override
    public void logParameters() {
        // Placeholder; the url that failed is not kept by this exception.
        String url = null;

        Logger.logString("URL", "url", url);
    }

    @Override
    public Throwable asThrowable() {
        return this;
    }
}
