/*
 * Checked exception whose message is "status statusCode = " followed by the given status code.
 */
package com.pelnono.apps.android.api.exception;

public class BadGatewayException extends Exception {
    public BadGatewayException(int statusCode) { super("status statusCode = " + statusCode); }
}
