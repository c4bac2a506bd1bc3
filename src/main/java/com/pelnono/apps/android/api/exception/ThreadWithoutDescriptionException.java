/*
 * Stores no thread data; its report logs threadId and threadTypeId as constant Long zeros under
 * "APP PARAM".
 */
package com.pelnono.apps.android.api.exception;

import logging.Logger;

import reporting.Loggable;

public class ThreadWithoutDescriptionException extends Exception implements Loggable {

    @Override
    public void logParameters() {
        Long threadId = Long.valueOf(0);
        Long threadTypeId = Long.valueOf(0);

        Logger.logLong("APP PARAM", "threadId", threadId);
        Logger.logLong("APP PARAM", "threadTypeId", threadTypeId);
    }

    @Override
    public Throwable asThrowable() {
        return this;
    }
}
