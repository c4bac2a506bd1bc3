/*
 * Carries the name, label and value of a push notification setting and logs all three under "APP
 * PARAM" when reported.
 */
package com.pelnono.apps.android.api.exception;

import logging.Logger;

import reporting.Loggable;

public class InvalidPushNotificationSettingsException extends Exception implements Loggable {

    public final String settingsName;
    public final String settingsLabel;
    /**
     * Boxed Boolean, so a missing value can be stored and logged as null instead of defaulting to
     * false.
     */
    public final Boolean settingsValue;

    public InvalidPushNotificationSettingsException(String settingsName,
                                                    String settingsLabel, Boolean settingsValue) {
        // No message is given, so the three fields are the report's only detail.
        super();

        this.settingsName = settingsName;
        this.settingsLabel = settingsLabel;
        this.settingsValue = settingsValue;
    }

    @Override
    public void logParameters() {
        Logger.logString("APP PARAM", "settingsName", settingsName);
        Logger.logString("APP PARAM", "settingsLabel", settingsLabel);
        Logger.logBoolean("APP PARAM", "settingsValue", settingsValue);
    }

    @Override
    public Throwable asThrowable() {
        return this;
    }
}
