/*
 * Reports a reply that came back with a success status but failed afterwards, for example in
 * parsing, by wrapping that failure as its cause.
 */
package com.pelnono.apps.android.api.exception;

/**
 * The server answered 2xx but the reply could not be used, e.g. its body does not parse.
 */
public class AfterOkSyncableException extends SyncableException {

    public AfterOkSyncableException(Throwable cause) {
        super(cause);
    }
}
