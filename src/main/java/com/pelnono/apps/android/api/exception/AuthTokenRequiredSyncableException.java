/*
 * Signals, with a fixed message, that a request needing an access token was never sent.
 */
package com.pelnono.apps.android.api.exception;

/**
 * A request needs a logged-in user and no access token is stored, so it was not sent.
 */
public class AuthTokenRequiredSyncableException extends SyncableException {

    public AuthTokenRequiredSyncableException() {
        super("An access token is required");
    }
}
