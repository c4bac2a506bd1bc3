/*
 * Captures the user id, OAuth token and secret, a timing value, a device id and two Firebase
 * identifiers of a request, and logs them under "APP PARAM". Both OAuth values are masked before
 * logging, while the other fields are logged as stored.
 */
package com.pelnono.apps.android.api.exception;

import android.text.TextUtils;

import logging.Logger;

import reporting.Loggable;

public class SamePostDeviceAlreadyDoneException extends Exception implements Loggable {

    public final long userId;
    public final String oauthToken;
    public final String oauthTokenSecret;
    public final long dateSinceLastRequest;
    public final String deviceId;
    public final String firebasePushToken;
    public final String firebaseInstanceId;

    public SamePostDeviceAlreadyDoneException(long userId, String oauthToken, String oauthTokenSecret,
                                              long dateSinceLastRequest, String deviceId,
                                              String firebasePushToken, String firebaseInstanceId) {
        super();
        this.userId = userId;
        this.oauthToken = oauthToken;
        this.oauthTokenSecret = oauthTokenSecret;
        this.dateSinceLastRequest = dateSinceLastRequest;
        this.deviceId = deviceId;
        this.firebasePushToken = firebasePushToken;
        this.firebaseInstanceId = firebaseInstanceId;
    }

    @Override
    public void logParameters() {
        Logger.logLong("APP PARAM", "userId", userId);
        // TextUtils.isEmpty covers both null and "". Such a token logs as null, and any other
        // value logs as "*****" (for example, "abc" becomes "*****"), so only its presence is
        // recorded.
        Logger.logString("APP PARAM", "oauthToken", TextUtils.isEmpty(oauthToken) ? null : "*****");
        Logger.logString("APP PARAM", "oauthTokenSecret", TextUtils.isEmpty(oauthTokenSecret) ? null : "*****");
        // dateSinceLastRequest is logged as the raw long, with no unit or formatting applied.
        Logger.logLong("APP PARAM", "dateSinceLastRequest", dateSinceLastRequest);
        // These three keys use snake_case labels, unlike the camelCase keys above.
        Logger.logString("APP PARAM", "device_id", deviceId);
        Logger.logString("APP PARAM", "firebase_push_token", firebasePushToken);
        Logger.logString("APP PARAM", "firebase_instance_id", firebaseInstanceId);
    }

    @Override
    public Throwable asThrowable() {
        return this;
    }
}
