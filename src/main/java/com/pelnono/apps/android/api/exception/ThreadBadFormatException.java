package com.pelnono.apps.android.api.exception;

import logging.Logger;

import reporting.Loggable;

/**
 * This exception is sent when thread format is incorrect
 */
public class ThreadBadFormatException extends Exception implements Loggable {

    @Override
    public void logParameters() {
        Long threadId = Long.valueOf(0);
        Integer threadTypeId = Integer.valueOf(0);
        Long userId = Long.valueOf(0);

        // These three calls run and their values are logged with the report.
        Logger.logLong("APP PARAM", "threadId", threadId);
        Logger.logLong("APP PARAM", "threadTypeId", threadTypeId);
        Logger.logLong("APP PARAM", "userId", userId);
    }

    @Override
    public Throwable asThrowable() {
        return this;
    }

}
