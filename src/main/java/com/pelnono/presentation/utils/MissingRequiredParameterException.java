/*
 * An IllegalArgumentException with a fixed message, so handlers of IllegalArgumentException also
 * catch it.
 */
package com.pelnono.presentation.utils;

/**
 * Thrown when a screen is started without an extra it cannot work without.
 */
public final class MissingRequiredParameterException extends IllegalArgumentException {

    public MissingRequiredParameterException() {
        super("A required parameter is missing");
    }
}
