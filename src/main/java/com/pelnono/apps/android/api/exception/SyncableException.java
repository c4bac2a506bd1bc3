/*
 * Abstract base for exceptions from sync requests. The thrower fills in whichever public mutable
 * request fields it knows, and logParameters writes them to Logger in one fixed order under tags
 * such as "REQUEST", "REQUEST PARAM", "REQUEST BODY" and "APP PARAM". Fields left unset stay null
 * and are passed on as null. The access token, password and token secret are reduced to "*****" or
 * null, and several named request parameters are masked as well.
 */
package com.pelnono.apps.android.api.exception;

import android.text.TextUtils;


import strings.StringHelpers;

import params.ParameterMap;

import tags.NotificationTags;

import java.util.SortedSet;

import logging.Logger;

import http.HttpHeaders;

import reporting.Loggable;

public abstract class SyncableException extends Exception implements Loggable {

    public String accessToken;
    public Integer action;
    public Long conversationId;
    public String emailAddress;
    public String filterType;
    public String formId;
    public Boolean getBadges;
    public String hardwareId;
    public HttpHeaders.Header[] headers;
    public ParameterMap parameters;
    public java.io.File[] imageFiles;
    public String imageUrl;
    public String keyword;
    public Long keywordId;
    public String method;
    public Integer page;
    public String password;
    public String profileImageFile;
    public String profileImageUri;
    public String query;
    public String url;
    public Boolean retry;
    public Boolean subscribe;
    public Long temperature;
    public String tokenSecret;
    public String username;

    public SyncableException() {
        super();
    }

    public SyncableException(String detailMessage) { super(detailMessage); }

    public SyncableException(Throwable throwable) {
        super(throwable);
    }

    @Override
    public Throwable asThrowable() {
        return this;
    }

    @Override
    public void logParameters() {
        // Masking rule for secrets: null or "" logs as null, and anything else as "*****". The
        // same rule applies to password and tokenSecret below.
        Logger.logString("REQUEST PARAM", "accessToken", TextUtils.isEmpty(accessToken) ? null : "*****");

        Logger.logInteger("APP PARAM", "action", action);

        Logger.logLongObject("REQUEST PARAM", "conversationId", conversationId);

        Logger.logString("REQUEST BODY", "body emailAddress", emailAddress);
        Logger.logString("REQUEST PARAM", "filterType", filterType);
        Logger.logString("REQUEST HEADERS", "formId", formId);

        Logger.logBoolean("REQUEST", "getBadges", getBadges);

        Logger.logString("REQUEST PARAM", "hardwareId", hardwareId);

        if (headers != null) {
            int i;

            // Each element of headers must be non-null, since toString is called on every one.
            // Keys run header0, header1, and so on.
            for (i = 0; i < headers.length; i++)
                Logger.logString("REQUEST HEADERS", "header" + i, headers[i].toString());
        }

        if (parameters != null) {
            // Numbering starts at 1 and advances only for parameters with at least one value, so
            // an empty set leaves no gap.
            int i = 1;

            for (String name : parameters.keySet()) {
                SortedSet<String> values = parameters.valuesOf(name);

                if (values.isEmpty())
                    continue;
                else {
                    String tag;
                    // SortedSet.first gives the lowest value in the set's order; any further
                    // values for the same name are not logged.
                    String value = values.first();

                    // Numbers below 10 get a leading zero: the third logged parameter passes "03"
                    // to tagOf, and the twelfth passes "12".
                    if (i < 10)
                        tag = NotificationTags.tagOf("parameter", "0" + i++);
                    else
                        tag = NotificationTags.tagOf("parameter", String.valueOf(i++));

                    // Values of the listed password fields and of "message" are replaced by
                    // "*****". Any other null or empty value is shown as a pair of quote
                    // characters so that it stays visible.
                    value = (name.equals("password") ||
                            name.equals("password_confirmation") ||
                            name.equals("current_password") ||
                            name.equals("new_password") ||
                            name.equals("new_password_confirmation") ||
                            name.equals("message")
                    ) ? "*****" : (TextUtils.isEmpty(value) ? "\"\"" : value);

                    Logger.logString("REQUEST PARAM", tag, StringHelpers.prefixed(name, " = ").append(value).toString());
                }
            }
        }

        // This key and the similar ones below are passed a constant null (main_group_id a constant
        // 0), whatever this exception holds.
        Logger.logString("REQUEST BODY", "body imageFile", null);

        int i;

        if (imageFiles != null) {
            for (i = 0; i < imageFiles.length; i++) {
                // Null entries are skipped but the index still advances, so [a, null, b] logs
                // imageParameter0 and imageParameter2.
                if (imageFiles[i] == null)
                    continue;

                else
                    Logger.logString("REQUEST PARAM", "imageParameter" + i, imageFiles[i].toString());
            }
        }

        Logger.logString("REQUEST BODY", "body imageUri", null);

        Logger.logString("REQUEST BODY", "body imageUrl", imageUrl);
        Logger.logString("REQUEST PARAM", "keyword", keyword);
        Logger.logLongObject("REQUEST PARAM", "keywordId", keywordId);

        // userId is a local fixed at null; no field feeds it.
        String userId = null;

        Logger.logString("APP PARAM", "userId", userId);

        Logger.logString("REQUEST", "method", method);
        Logger.logInteger("REQUEST PARAM", "page", page);

        Logger.logString("REQUEST BODY", "password", TextUtils.isEmpty(password) ? null : "*****");
        Logger.logString("REQUEST BODY", "percentageOff", null);
        Logger.logString("REQUEST BODY", "price", null);
        Logger.logString("REQUEST BODY", "priceOff", null);
        Logger.logString("REQUEST BODY", "profileImageFile", profileImageFile);
        Logger.logString("REQUEST BODY", "profileImageUri", profileImageUri);
        Logger.logString("REQUEST PARAM", "query", query);
        Logger.logString("REQUEST", "url", url);
        Logger.logBoolean("APP PARAM", "retry", retry);
        Logger.logBoolean("REQUEST BODY", "subscribe", subscribe);
        Logger.logLongObject("REQUEST PARAM", "temperature", temperature);
        Logger.logString("REQUEST BODY", "title", null);
        Logger.logString("REQUEST PARAM", "tokenSecret", TextUtils.isEmpty(tokenSecret) ? null : "*****");
        Logger.logString("REQUEST PARAM", "groupName", null);
        Logger.logLong("REQUEST PARAM", "main_group_id", Long.valueOf(0));
        Logger.logString("REQUEST PARAM", "types", null);
        Logger.logString("REQUEST BODY", "uri", null);
        Logger.logString("REQUEST PARAM", "username", username);
        Logger.logString("REQUEST BODY", "vote", null);
        Logger.logString("REQUEST BODY", "voucherCode", null);
    }

}
