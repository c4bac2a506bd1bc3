/*
 * Records every parameter of a navigation destination that no handler accepted, so an error report
 * can show exactly what was requested. The constructor copies its twenty arguments into public
 * final fields unchanged. logParameters later writes each one, one call per field, under the "APP
 * PARAM" tag. asThrowable hands the same object back to whoever reports it.
 */
package com.pelnono.apps.android.api.exception;

import section.DestinationSection;

import logging.Logger;

import reporting.Loggable;

import model.DestinationTab;

import destination.DestinationType;

public class DestinationNotHandledException extends Exception implements Loggable {

    /**
     * The first three fields are int codes. They are logged as names through the nameOf helpers of
     * DestinationType, DestinationTab and DestinationSection, not as raw numbers.
     */
    public final int destinationType;
    public final int destinationTab;
    public final int destinationSection;
    public final long groupId;
    public final String groupName;
    public final long merchantId;
    public final long eventId;
    public final String query;
    public final long threadId;
    public final long commentId;
    public final long additionalInfoId;
    public final long updateId;
    public final long userId;
    public final String username;
    public final int threadTypeId;
    public final String hashCode;
    public final String url;
    public final String mascotcardCampaignId;
    public final long commentChildrenId;
    public final long commentParentId;

    public DestinationNotHandledException(int destinationType, int destinationTab, int destinationSection,
                                          long groupId, String groupName,
                                          long merchantId, long eventId, String query,
                                          long threadId, long commentId,
                                          long additionalInfoId, long updateId,
                                          long userId, String username,
                                          int threadTypeId, String hashCode, String url,
                                          String mascotcardCampaignId, long commentChildrenId,
                                          long commentParentId) {
        // No message or cause is set, so getMessage stays null and the logged fields are the only
        // detail the report carries.
        super();
        this.destinationType = destinationType;
        this.destinationTab = destinationTab;
        this.destinationSection = destinationSection;
        this.groupId = groupId;
        this.groupName = groupName;
        this.merchantId = merchantId;
        this.eventId = eventId;
        this.query = query;
        this.threadId = threadId;
        this.commentId = commentId;
        this.additionalInfoId = additionalInfoId;
        this.updateId = updateId;
        this.userId = userId;
        this.username = username;
        this.threadTypeId = threadTypeId;
        // This is a String field named hashCode. It is separate from Object.hashCode(), which this
        // class leaves as inherited.
        this.hashCode = hashCode;
        this.url = url;
        this.mascotcardCampaignId = mascotcardCampaignId;
        this.commentChildrenId = commentChildrenId;
        this.commentParentId = commentParentId;
    }

    /**
     * Every field is logged in declaration order. String fields are passed as they are, so a null
     * one reaches Logger.logString as null.
     */
    @Override
    public void logParameters() {
        Logger.logString("APP PARAM", "destinationType", DestinationType.nameOf(destinationType));
        Logger.logString("APP PARAM", "destinationTab", DestinationTab.nameOf(destinationTab));
        Logger.logString("APP PARAM", "destinationSection", DestinationSection.nameOf(destinationSection));
        Logger.logLong("APP PARAM", "groupId", groupId);
        Logger.logString("APP PARAM", "groupName", groupName);
        Logger.logLong("APP PARAM", "merchantId", merchantId);
        Logger.logLong("APP PARAM", "eventId", eventId);
        Logger.logString("APP PARAM", "query", query);
        Logger.logLong("APP PARAM", "threadId", threadId);
        Logger.logLong("APP PARAM", "commentId", commentId);
        Logger.logLong("APP PARAM", "additionalInfoId", additionalInfoId);
        Logger.logLong("APP PARAM", "updateId", updateId);
        Logger.logLong("APP PARAM", "userId", userId);
        Logger.logString("APP PARAM", "username", username);
        // threadTypeId is an int but goes through logLong, widened automatically; for example, 3
        // is logged as 3L.
        Logger.logLong("APP PARAM", "threadTypeId", threadTypeId);
        Logger.logString("APP PARAM", "hashCode", hashCode);
        Logger.logString("APP PARAM", "url", url);
        Logger.logString("APP PARAM", "mascotcardCampaignId", mascotcardCampaignId);
        Logger.logLong("APP PARAM", "commentChildrenId", commentChildrenId);
        Logger.logLong("APP PARAM", "commentParentId", commentParentId);
    }

    /**
     * Returns this same instance, so the report records this exception's own stack trace.
     */
    @Override
    public Throwable asThrowable() {
        return this;
    }
}
