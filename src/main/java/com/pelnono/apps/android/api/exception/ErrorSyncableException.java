/*
 * Reports a failed request in one of two ways: it wraps the underlying failure as the cause, or it
 * carries the service's own message text when the service explained the failure.
 */
package com.pelnono.apps.android.api.exception;

/**
 * A request failed before any reply could be read (no connection, timeout, read error); the cause
 * says which.
 */
public class ErrorSyncableException extends SyncableException {

    public ErrorSyncableException(Throwable cause) {
        super(cause);
    }

    /** A failure that the service described in a message of its own. */
    public ErrorSyncableException(String message) {
        super(message);
    }
}
