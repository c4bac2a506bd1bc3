/*
 * Keeps the id of the thread concerned and logs it under "APP PARAM" as threadId. No message is
 * set, so that id is the only detail.
 */
package com.pelnono.apps.android.api.exception;

import logging.Logger;

import reporting.Loggable;

public class ThreadWithoutTemperatureLevelException extends Exception implements Loggable {

    public final long threadId;

    public ThreadWithoutTemperatureLevelException(long threadId) {
        super();

        this.threadId = threadId;
    }

    @Override
    public void logParameters() {
        Logger.logLong("APP PARAM", "threadId", threadId);
    }

    @Override
    public Throwable asThrowable() {
        return this;
    }
}
