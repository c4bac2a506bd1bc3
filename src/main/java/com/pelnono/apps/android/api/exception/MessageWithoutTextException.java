/*
 * Holds no fields, so its report logs conversationId and messageId as constant Long zeros under
 * "APP PARAM".
 */
package com.pelnono.apps.android.api.exception;

import logging.Logger;

import reporting.Loggable;

public class MessageWithoutTextException extends Exception implements Loggable {

    @Override
    public void logParameters() {
        Long conversationId = Long.valueOf(0);
        Long messageId = Long.valueOf(0);

        Logger.logLong("APP PARAM", "conversationId", conversationId);
        Logger.logLong("APP PARAM", "messageId", messageId);
    }

    @Override
    public Throwable asThrowable() {
        return this;
    }
}
