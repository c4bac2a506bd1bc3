/*
 * Describes a sync request that came back with the given HTTP status. errorCode starts as
 * undefined, and the catcher may later set it along with errorMessage and contentType.
 */
package com.pelnono.apps.android.api.exception;

import com.pelnono.apps.android.api.sync.base.Syncable;

import java.util.ArrayList;

import logging.Logger;

public class HttpStatusCodeSyncableException extends SyncableException {

    public final int statusCode;

    public Syncable.ErrorCode errorCode;
    public String errorMessage;

    public ArrayList<String> requestParameters;
    public ArrayList<String> requestHeaders;
    public String contentType;

    public HttpStatusCodeSyncableException(int statusCode) {
        super("statusCode = " + statusCode);

        this.errorCode = Syncable.ErrorCode.ERROR_CODE_UNDEFINED;
        this.statusCode = statusCode;
    }

    /**
     * Replaces rather than extends the inherited logParameters, so none of SyncableException's
     * request fields are logged by this method.
     */
    @Override
    public void logParameters() {
        Logger.logInt("REQUEST", "statusCode", statusCode);
        Logger.logInt("REQUEST", "errorCode", errorCode.numericCode);
        Logger.logString("REQUEST", "errorMessage", errorMessage);
        Logger.logString("REQUEST", "contentType", contentType);
    }
}
