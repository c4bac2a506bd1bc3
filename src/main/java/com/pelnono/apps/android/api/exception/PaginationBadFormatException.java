/*
 * Keeps a pagination string exactly as received and logs it under the "REQUEST" tag. No message is
 * set, so that string is the only detail reported.
 */
package com.pelnono.apps.android.api.exception;

import logging.Logger;

import reporting.Loggable;

public class PaginationBadFormatException extends Exception implements Loggable {
    public final String pagination;

    public PaginationBadFormatException(String pagination) {
        super();
        this.pagination = pagination;
    }

    @Override
    public void logParameters() {
        Logger.logString("REQUEST", "pagination", pagination);
    }

    @Override
    public Throwable asThrowable() {
        return this;
    }
}
