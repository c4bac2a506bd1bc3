/*
 * Pairs a validation field with its message and logs both under "REQUEST". getMessage stays null,
 * since the constructor passes no message to Exception.
 */
package com.pelnono.apps.android.api.exception;

import logging.Logger;

import reporting.Loggable;

public class ValidationException extends Exception implements Loggable {

    public final String validationField;
    public final String validationMessage;

    public ValidationException(String validationField, String validationMessage) {
        super();

        this.validationField = validationField;
        this.validationMessage = validationMessage;
    }

    @Override
    public void logParameters() {
        // Either string may be null; it is passed to the logger unchanged.
        Logger.logString("REQUEST", "validationField", validationField);
        Logger.logString("REQUEST", "validationMessage", validationMessage);
    }

    @Override
    public Throwable asThrowable() {
        return this;
    }
}
