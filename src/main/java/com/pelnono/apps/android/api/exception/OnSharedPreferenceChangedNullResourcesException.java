/*
 * Stores one shared preference key, possibly null, and writes it under "APP PARAM" as "shared
 * preference key" when reported.
 */
package com.pelnono.apps.android.api.exception;

import logging.Logger;

import reporting.Loggable;

public class OnSharedPreferenceChangedNullResourcesException extends Exception implements Loggable {

    public final String sharedPreferenceKey;

    public OnSharedPreferenceChangedNullResourcesException(String sharedPreferenceKey) {
        // No message is set; the key alone describes the failure.
        super();
        this.sharedPreferenceKey = sharedPreferenceKey;
    }

    @Override
    public void logParameters() {
        Logger.logString("APP PARAM", "shared preference key", sharedPreferenceKey);
    }

    @Override
    public Throwable asThrowable() {
        return this;
    }
}
