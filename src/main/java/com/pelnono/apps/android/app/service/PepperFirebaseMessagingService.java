/*
 * Receives Firebase push messages, validates their data map, builds a PushMessage from it and
 * passes the results to the notification store, the destination handler and the message queue held
 * in public fields. onMessageReceived drops Batch pushes and empty payloads. It also drops any
 * message with an unknown template, no unique_id, no push type or a past expiry. It then parses
 * numeric fields with sentinel defaults and reads a deep-link destination from embedded JSON.
 * onNewToken sends a new token through a one-task sync chain and refreshes notifications unless
 * that chain ends with result 1. onCreate runs AndroidInjection before the superclass setup, and
 * the message path uses the four fields without null checks.
 */
package com.pelnono.apps.android.app.service;

import android.content.Context;
import android.text.TextUtils;
import android.util.JsonReader;

import com.batch.android.Batch;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.pelnono.apps.android.api.exception.NotificationTemplateWithoutPushMessageTypeException;
import com.pelnono.apps.android.api.exception.NotificationTemplateWithoutUniqueIdException;
import com.pelnono.apps.android.api.exception.UnknownNotificationTemplateException;
import com.pelnono.apps.android.api.sync.base.Syncable;

import logging.Logger;
import common.QuickReplyNotifier;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import model.NotificationPayload;
import model.PayloadStatus;
import model.PushMessage;

import notifications.NotificationRefresher;

import org.json.JSONException;
import org.json.JSONObject;

import parser.DestinationList;
import parser.DestinationParser;

import ji.Destination;

import push.DestinationHandler;
import push.MessageQueue;

import store.NotificationStore;

import session.ApiSession;

import sync.SyncTask;

import tasks.TokenSyncTask;

import dagger.android.AndroidInjection;

public class PepperFirebaseMessagingService extends FirebaseMessagingService {
    public QuickReplyNotifier pushMessageHandler;

    public NotificationStore notificationSaver;

    public DestinationHandler destinationHandler;

    public MessageQueue messageQueue;

    @Override
    public void onDeletedMessages() {
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        String from = remoteMessage.a.getString("from");

        // Messages that the Batch SDK recognises as its own are not processed here.
        if (Batch.Push.isBatchPush(remoteMessage)) {
            return;
        }

        Map<String, String> data = remoteMessage.getData();
        if (data == null || data.size() == 0) {
            return;
        }

        data.toString();

        String displayTemplate = data.get("display_template");
        String pushMessageType = data.get("pepper_push_message_type");
        String pushMessageSubtype = data.get("pepper_push_message_subtype");

        // The checks below do not return early, so every failing check reports its own exception
        // before the single return further down.
        boolean messageIsValid = true;

        // Only these three display templates are accepted. A missing template is null and falls
        // into the reporting branch.
        if ("title_description".equals(displayTemplate)
                || "title_description_and_icon_image".equals(displayTemplate)
                || "title_description_and_large_image".equals(displayTemplate)) {
        } else {
            Logger.report(new UnknownNotificationTemplateException(
                    displayTemplate,
                    pushMessageType,
                    pushMessageSubtype
            ));

            messageIsValid = false;
        }

        String uniqueId = data.get("unique_id");
        if (TextUtils.isEmpty(uniqueId)) {
            Logger.report(new NotificationTemplateWithoutUniqueIdException(
                    displayTemplate,
                    pushMessageType,
                    pushMessageSubtype
            ));

            messageIsValid = false;
        }

        if (TextUtils.isEmpty(pushMessageType)) {
            Logger.report(new NotificationTemplateWithoutPushMessageTypeException(
                    displayTemplate,
                    pushMessageType,
                    pushMessageSubtype
            ));

            messageIsValid = false;
        }

        // expire_at is in seconds and is scaled to milliseconds. For example, "5" becomes 5000,
        // which is already past, so the message is dropped. If the value fails to parse, expireAt
        // stays 0 and the message counts as unexpired.
        String expireAtString = data.get("expire_at");
        if (!TextUtils.isEmpty(expireAtString)) {
            long expireAt = 0;
            try {
                expireAt = Long.valueOf(expireAtString) * 1000;
            } catch (Exception e) {
                Logger.log(e);
            }

            long now = System.currentTimeMillis();
            if (expireAt > 0 && expireAt <= now) {
                messageIsValid = false;
            }
        }

        if (!messageIsValid) {
            return;
        }

        Context context = getBaseContext();

        QuickReplyNotifier notifier = pushMessageHandler;
        NotificationStore notificationSaver = this.notificationSaver;
        DestinationHandler destinationHandler = this.destinationHandler;

        PushMessage pushMessage = new PushMessage();

        pushMessage.uniqueId = data.get("unique_id");
        pushMessage.androidChannel = data.get("android_channel");
        pushMessage.description = data.get("description");
        pushMessage.displayTemplate = data.get("display_template");
        pushMessage.pushMessageType = data.get("pepper_push_message_type");

        // The conversation id is -1 when the key is missing or its value is not a number.
        long conversationId;
        String conversationIdString = data.get("conversation_id");
        if (TextUtils.isEmpty(conversationIdString)) {
            conversationId = -1;
        } else {
            try {
                conversationId = Long.valueOf(conversationIdString);
            } catch (NumberFormatException e) {
                Logger.log(e);
                conversationId = -1;
            }
        }

        pushMessage.conversationId = conversationId;

        // The expiry is parsed again with the same rule as the validity check, so an unparseable
        // value is stored as 0.
        long expireAt = 0;

        String expireAtValue = data.get("expire_at");
        if (!TextUtils.isEmpty(expireAtValue)) {
            try {
                expireAt = Long.valueOf(expireAtValue) * 1000;
            } catch (Exception e) {
                Logger.log(e);
            }
        }

        pushMessage.expireAt = expireAt;
        pushMessage.imageUrl = data.get("image_url");

        // sent_date is also scaled from seconds to milliseconds and stays 0 when missing or
        // invalid.
        long sentDate = 0;
        String sentDateString = data.get("sent_date");
        if (!TextUtils.isEmpty(sentDateString)) {
            try {
                sentDate = Long.valueOf(sentDateString) * 1000;
            } catch (Exception e) {
                Logger.log(e);
            }
        }

        pushMessage.sentDate = sentDate;
        pushMessage.stackWith = data.get("stack_with");
        pushMessage.stackTitle = data.get("stack_title");
        pushMessage.stackNotificationTypeCaption = data.get("stack_notification_type_caption");
        pushMessage.oneLineSummary = data.get("one_line_summary");
        pushMessage.title = data.get("title");

        // The three ids below default to -1 when missing or unparseable. A parse failure is logged
        // and does not stop processing.
        long userActivityId = -1;
        String userActivityIdString = data.get("user_activity_to_mark_as_read");
        if (!TextUtils.isEmpty(userActivityIdString)) {
            try {
                userActivityId = Long.valueOf(userActivityIdString);
            } catch (Exception e) {
                Logger.log(e);
            }
        }

        pushMessage.userActivityToMarkAsRead = userActivityId;

        long userActivityTypeId = -1;
        String userActivityTypeIdString = data.get("user_activity_type_id");
        if (!TextUtils.isEmpty(userActivityTypeIdString)) {
            try {
                userActivityTypeId = Long.valueOf(userActivityTypeIdString);
            } catch (Exception e) {
                Logger.log(e);
            }
        }

        pushMessage.userActivityTypeId = userActivityTypeId;

        long keywordAlertThreadId = -1;
        String keywordAlertThreadIdString = data.get("keyword_alert_thread_to_mark_as_read");
        if (!TextUtils.isEmpty(keywordAlertThreadIdString)) {
            try {
                keywordAlertThreadId = Long.valueOf(keywordAlertThreadIdString);
            } catch (Exception e) {
                Logger.log(e);
            }
        }

        pushMessage.keywordAlertThreadToMarkAsRead = keywordAlertThreadId;

        // Only the first parsed destination is used. An empty or null list makes get(0) throw, and
        // the catch logs it, so destination stays null and the message is still saved.
        Destination destination = null;
        try {
            DestinationList destinations = new DestinationList();

            String destinationValue = data.get("destination");
            if (!TextUtils.isEmpty(destinationValue)) {
                DestinationParser parser = new DestinationParser(context, destinations, null);
                StringReader destinationReader = new StringReader(destinationValue);
                JsonReader reader = new JsonReader(destinationReader);

                parser.parse(reader, System.currentTimeMillis());

                List<Destination> items = destinations.items;
                destination = (items == null ? Collections.<Destination>emptyList() : items).get(0);
            } else {
                Logger.log(new Exception("Destination JSON could not be found or is empty."));
            }
        } catch (Exception e) {
            Logger.log(e);
        }

        // The label is the destination's deep-link hash, or null when no destination was parsed.
        pushMessage.destinationLabel = null != destination ? destination.getDeepLinkHash() : null;

        // The message is stored first. The destination handler runs only when a destination was
        // parsed.
        notificationSaver.handle(pushMessage);
        if (null != destination) {
            destinationHandler.handle(destination);
        }

        {
            // Both payloads below are queued with status UNSET.
            MessageQueue queue = this.messageQueue;
            PayloadStatus status = PayloadStatus.UNSET;

            {
                NotificationPayload payload = null;

                try {
                    // The whole data map is re-serialised as flat JSON and keyed by unique_id.
                    // Validation has already rejected an empty unique_id, so the null check only
                    // guards the map lookup.
                    JSONObject json = new JSONObject();
                    for (Map.Entry<String, String> pair : data.entrySet()) {
                        json.put(pair.getKey(), pair.getValue());
                    }

                    String payloadString = json.toString();
                    String id = data.get("unique_id");

                    if (null != id) {
                        payload = new NotificationPayload(id, payloadString, status);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (null != payload) {
                    queue.enqueue(payload);
                }
            }

            // When stack_with is set, a second payload keyed by that id is queued. Its JSON holds
            // only the stack_with field.
            String idToCancel = data.get("stack_with");
            if (!TextUtils.isEmpty(idToCancel)) {
                try {
                    JSONObject json = new JSONObject();
                    json.put("stack_with", idToCancel);
                    String payloadString = json.toString();

                    NotificationPayload payload =
                            new NotificationPayload(idToCancel, payloadString, status);
                    queue.enqueue(payload);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // unique_id is passed to the quick-reply notifier's cancel after all queueing is done.
        notifier.cancel(context, data.get("unique_id"));
    }

    /**
     * If the token is empty, no sync runs and notifications are refreshed directly.
     */
    @Override
    public void onNewToken(String token) {
        Context context = getBaseContext();

        if (!TextUtils.isEmpty(token)) {
            TokenSyncTask tokenSyncTask = new TokenSyncTask(context, true, null, null, token, null, null, null, null, null);

            ArrayList<SyncTask> syncTasks = new ArrayList<>();
            syncTasks.add(tokenSyncTask);

            // result starts at 0, so a chain that never runs counts as not-1 and triggers a
            // refresh.
            int result = 0;
            SyncTask[] tasks = new SyncTask[syncTasks.size()];
            tasks = syncTasks.toArray(tasks);
            ApiSession restService = ApiSession.get(context);
            for (int i = 0; i < tasks.length; i++) {
                SyncTask syncTask = tasks[i];
                // Tasks that implement Syncable receive the shared ApiSession before they execute.
                if (syncTask instanceof Syncable) {
                    ((Syncable) syncTask).session = restService;
                }

                result = syncTask.execute();

                // Only results 1 and 2 let the next task run
                if (result != 1 && result != 2) {
                    break;
                }
            }

            // Any final result other than 1 triggers a refresh. For example, a token task that
            // returns 2 continues the loop, ends it, and still causes refresh to run.
            if (result != 1) {
                NotificationRefresher.refresh(context);
            }
        } else {
            NotificationRefresher.refresh(context);
        }
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate.
        AndroidInjection.inject(this);
        super.onCreate();
    }
}
