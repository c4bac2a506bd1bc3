/*
 * Stores the display template, push message type and push message subtype strings given at
 * construction, and logs all three under "APP PARAM" when the exception is reported.
 */
package com.pelnono.apps.android.api.exception;

import logging.Logger;

import reporting.Loggable;

public class UnknownNotificationTemplateException extends Exception implements Loggable {
    public final String displayTemplate;
    public final String pushMessageType;
    public final String pushMessageSubtype;

    public UnknownNotificationTemplateException(String displayTemplate,
                                                String pushMessageType, String pushMessageSubtype) {
        // No message is passed, so getMessage stays null and these fields carry all the detail.
        super();
        this.displayTemplate = displayTemplate;
        this.pushMessageType = pushMessageType;
        this.pushMessageSubtype = pushMessageSubtype;
    }

    @Override
    public void logParameters() {
        Logger.logString("APP PARAM", "displayTemplate", displayTemplate);
        Logger.logString("APP PARAM", "pushMessageType", pushMessageType);
        Logger.logString("APP PARAM", "pushMessageSubtype", pushMessageSubtype);
    }

    @Override
    public Throwable asThrowable() {
        return this;
    }
}
