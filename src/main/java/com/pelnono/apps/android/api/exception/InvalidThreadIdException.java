/*
 * Stores no thread id; its report always logs a threadId of 0, boxed as a Long, under "APP PARAM".
 */
package com.pelnono.apps.android.api.exception;

import logging.Logger;

import reporting.Loggable;

public class InvalidThreadIdException extends Exception implements Loggable {

    public InvalidThreadIdException() { super(); }

    @Override
    public void logParameters() {
        Long threadId = Long.valueOf(0);

        Logger.logLong("APP PARAM", "threadId", threadId);
    }

    @Override
    public Throwable asThrowable() {
        return this;
    }

}
