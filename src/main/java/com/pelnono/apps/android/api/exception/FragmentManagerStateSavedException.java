package com.pelnono.apps.android.api.exception;

import reporting.Loggable;

/**
 * This exception is triggered with no further informations, so this class contains none neither
 */

public class FragmentManagerStateSavedException extends Exception implements Loggable {

    @Override
    public Throwable asThrowable() {
        return this;
    }

    /**
     * Intentionally empty because there is no state to log.
     */
    @Override
    public void logParameters() {
        /**
         * This exception is triggered with no further informations, so this method has nothing to do
         */
    }

}
