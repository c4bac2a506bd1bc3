/*
 * Wraps another throwable as its cause and adds three optional details. Each detail is null until
 * the catcher sets it and is logged as null otherwise.
 */
package com.pelnono.apps.android.api.exception;

import logging.Logger;

import reporting.Loggable;

public class RichContentException extends Exception implements Loggable {

    public Boolean sequenceAdded = null;
    public Boolean sequenceDeleted = null;
    public Integer start = null;

    public RichContentException(Throwable throwable) {
        super(throwable);
    }

    @Override
    public void logParameters() {
        Logger.logBoolean("APP PARAM", "sequenceAdded", sequenceAdded);
        Logger.logBoolean("APP PARAM", "sequenceDeleted", sequenceDeleted);
        Logger.logInteger("APP PARAM", "start", start);
    }

    /**
     * Returns this, so it chains onto construction; for example, new
     * RichContentException(e).setStart(5) logs start as 5.
     */
    public RichContentException setStart(int start) {
        this.start = start;
        return this;
    }

    @Override
    public Throwable asThrowable() {
        return this;
    }
}
