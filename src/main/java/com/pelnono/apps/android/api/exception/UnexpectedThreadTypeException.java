/*
 * Holds no data. Its report, under the "REQUEST" tag, logs threadId and threadTypeId as constant
 * zeros and userId as a null String through logString.
 */
package com.pelnono.apps.android.api.exception;

import logging.Logger;

import reporting.Loggable;

public class UnexpectedThreadTypeException extends Exception implements Loggable {

    @Override
    public Throwable asThrowable() {
        return this;
    }

    @Override
    public void logParameters() {
        Long threadId = Long.valueOf(0);
        Long threadTypeId = Long.valueOf(0);
        String userId = null;

        Logger.logLong("REQUEST", "threadId", threadId);
        Logger.logLong("REQUEST", "threadTypeId", threadTypeId);
        Logger.logString("REQUEST", "userId", userId);
    }

}
