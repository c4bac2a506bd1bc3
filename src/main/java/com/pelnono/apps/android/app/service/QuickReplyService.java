/*
 * Sends a reply typed into a notification, then removes or withdraws that notification.
 * onHandleWork injects its two stores and reads the conversation, notification, stack and message
 * extras. It queues a ConversationRecipient and a SendMessageRequest on one RequestQueue and waits
 * for the int that execute returns, where 1 counts as success. On success the notification leaves
 * the store and is cancelled, along with its stack summary once the stack is empty; otherwise
 * quickReplyNotifier cancels it. A toast chosen from the result is then posted to the main thread.
 */
package com.pelnono.apps.android.app.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import injection.Injector;

import common.QuickReplyNotifier;

import org.json.JSONException;
import org.json.JSONObject;

import queue.RequestQueue;

import requests.ConversationRecipient;
import requests.SendMessageRequest;

import ru.pepper.R;

import store.NotificationStore;

import toast.ToastRunnable;

import config.MssuConfig;

import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationManagerCompat;

public class QuickReplyService extends JobIntentService {

  public static final int ZERO = 0;

  /*
   * Members
   */

  public NotificationStore notificationStore;
  /**
   * Both stores are used only after Injector.inject(this) runs at the start of onHandleWork.
   */
  public QuickReplyNotifier quickReplyNotifier;

  /*
   * Implementation
   */

  @Override public void onHandleWork(Intent intent) {
    Injector.inject(this);

    // A missing conversation id extra yields -1, which is passed to both requests without a check.
    long conversationId = intent.getLongExtra("ru.pepper:extra:conversation_id", -1);
    String notificationId = intent.getStringExtra("ru.pepper:extra:notification_id");
    String notificationStackId = intent.getStringExtra("ru.pepper:extra:notification_stack_id");
    String message = intent.getStringExtra("ru.pepper:extra:message");

    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("screen_name", "os_notifications");
    } catch (JSONException e) {
      // The checked JSONException from put leaves this method unchanged, through rethrow.
      throw rethrow(e);
    }
    MssuConfig mssuConfig = new MssuConfig(jsonObject.toString(), null);

    final Context context = getApplicationContext();
    ConversationRecipient conversationRecipient =
        new ConversationRecipient(context, conversationId);
    // The current time in milliseconds, as text, serves as the dedup key, so each run produces a
    // new one.
    String dedupKey = String.valueOf(System.currentTimeMillis());
    SendMessageRequest sendMessageRequest =
        new SendMessageRequest(
            context,
            true,
            false,
            0L,
            0L,
            dedupKey,
            conversationId,
            null,
            message,
            conversationId,
            mssuConfig,
            null
        );

    Bundle bundle = new Bundle();
    RequestQueue requestQueue = new RequestQueue(context, bundle);
    requestQueue.requests.add(conversationRecipient);
    requestQueue.requests.add(sendMessageRequest);

    int requestCompleted = requestQueue.execute();
    // Any other result counts as a failure, and the same value also selects the toast below.
    boolean success = requestCompleted == 1;

    if (success) {
      notificationStore.remove(notificationId);
      // The count is taken after the removal, so 0 means the replied notification was the last in
      // its stack. For example, stack "abc" then also cancels the summary tagged "summary_abc".
      int threadActivityCount = notificationStore.getCount(notificationStackId);

      NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
      notificationManager.cancel(notificationId, 0);

      if (threadActivityCount == 0) {
        String summaryId = "summary_" + notificationStackId;
        notificationManager.cancel(summaryId, 0);
      }
    } else {
      quickReplyNotifier.cancel(context, notificationId);
    }

    int toastResId;

    if (success) {
      toastResId = R.string.post_quick_reply_success;
    } else if (requestCompleted == 61479) {
      toastResId = R.string.conversation_error_message_not_sent;
    } else if (requestCompleted == 61535) {
      toastResId = R.string.conversation_error_message_not_authorized;
    } else if (requestCompleted == 61451) {
      toastResId = R.string.conversation_error_message_cannot_send_to_self;
    } else if (requestCompleted == 61477) {
      toastResId = R.string.conversation_error_message_flood;
    } else if (requestCompleted == 61488) {
      toastResId = R.string.conversation_error_message_inactive_user;
    } else if (requestCompleted == 61455) {
      toastResId = R.string.conversation_error_message_limited;
    } else if (requestCompleted == 61527) {
      toastResId = R.string.conversation_error_message_muted_user;
    } else if (requestCompleted == 61480) {
      toastResId = R.string.conversation_error_message_muted_by_user;
    } else if (requestCompleted == 61534) {
      toastResId = R.string.conversation_error_message_user_not_found;
    } else {
      toastResId = R.string.conversation_error_occurred;
    }

    // onHandleWork runs on a background thread, so the toast is posted to the main looper.
    Handler handler = new Handler(Looper.getMainLooper());
    handler.post(new ToastRunnable(context, toastResId));
  }

  // Rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original exception is thrown as it is. The
    // RuntimeException return type lets callers write throw rethrow(e), so the compiler sees that
    // path end.
    throw (T) thrown;
  }
}
