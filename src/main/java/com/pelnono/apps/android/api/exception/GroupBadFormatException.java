package com.pelnono.apps.android.api.exception;

import reporting.Loggable;

/**
 * This exception is send when group format is incorrect
 */
public class GroupBadFormatException extends Exception implements Loggable {

    @Override
    public Throwable asThrowable() {
        return this;
    }

    @Override
    public void logParameters() {
        /**
         * This exception is triggered with no further informations, so this method has nothing to do
         */
    }

}
