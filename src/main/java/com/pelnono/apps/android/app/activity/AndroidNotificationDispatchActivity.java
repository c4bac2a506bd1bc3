/*
 * Handles taps on notifications. It marks the notification, its stack, a user activity and a
 * keyword alert thread as read, as the extras require, and starts the destination activities
 * carried in the intent. onCreate injects dependencies, then observes a DispatchViewModel through
 * a DispatchObserver and asks it to load. onNewIntent handles the intent and then finishes. A
 * result for request 20443 either finishes or runs the stored pending action.
 */
package com.pelnono.apps.android.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.JobIntentService;
import androidx.lifecycle.ViewModelProvider;

import com.pelnono.apps.android.app.service.PostPepperActivityMarkReadService;

import com.pelnono.apps.android.presentation.MainActivity;

import base.BaseNotificationActivity;

import cf.DispatchObserver;

import tasks.KeywordAlertReadTask;
import tasks.NotificationReadTask;
import tasks.StackReadTask;
import tasks.UserActivityReadTask;

import analytics.AnalyticsTracker;

import notifications.NotificationTracker;

import java.util.ArrayList;

import logging.Logger;

import dispatch.DispatchViewModel;

import ru.pepper.R;

import injection.ActivityInjector;

public class AndroidNotificationDispatchActivity extends BaseNotificationActivity {

    /**
     * This and the task fields must be set before onCreate builds the ViewModelProvider; injection
     * runs first for that reason.
     */
    public ViewModelProvider.Factory viewModelFactory;

    public NotificationReadTask notificationReadTask;
    public StackReadTask stackReadTask;
    public UserActivityReadTask userActivityReadTask;
    public KeywordAlertReadTask keywordAlertReadTask;
    public NotificationTracker notificationTracker;

    /**
     * Run only when request 20443 returns RESULT_OK; otherwise the activity finishes.
     */
    public Runnable pendingAction;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityInjector.inject(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dispatch);

        final DispatchViewModel dispatchViewModel = new ViewModelProvider(this, viewModelFactory).get(DispatchViewModel.class);

        dispatchViewModel.state.observe(this, new DispatchObserver(this, savedInstanceState, 0));
        dispatchViewModel.load();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        intent.toString();
        handleIntent(intent);
        // handleIntent may already have finished for invalid input, so finish is called only if it
        // has not.
        if (!isFinishing()) {
            finish();
        }
    }

    public final void handleIntent(Intent data) {
        if (data == null) {
            finish();
            return;
        }
        data.toString();

        final Bundle extras = data.getExtras();

        // Let's be sure that there are extras...
        if (extras == null) {
            finish();
            return;
        }

        // Notification Id & Stack Id should be present to Mark as Read
        final boolean hasNotificationIdOrStackId =
                extras.containsKey("ru.pepper.extra:notification_id")
                        && extras.containsKey("ru.pepper.extra:notification_stack_id");

        if (!hasNotificationIdOrStackId) {
            finish();
            return;
        }

        try {
            ArrayList<Intent> extraIntents =
                    extras.getParcelableArrayList("ru.pepper.extra:notification_destination_intent");

            // A missing or empty destination list is reported, then replaced by a single
            // main-screen intent with CLEAR_TOP, so the tap still opens something.
            if (extraIntents == null || extraIntents.size() == 0) {
                Logger.reportException(new Exception("empty intents in a notification"));

                extraIntents = new ArrayList<>(1);
                final Intent mainIntent = MainActivity.newIntent(this);
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                extraIntents.add(mainIntent);
            }

            final Intent[] intents = extraIntents.toArray(new Intent[extraIntents.size()]);

            // Send the Mark as Read Tasks for a single notification or a stack depending solely on the Intent extras :-)
            final String notificationId = extras.getString("ru.pepper.extra:notification_id");
            // Each id is marked read and tracked with the current time only when non-empty; one
            // tap can mark both a notification and a stack.
            if (!TextUtils.isEmpty(notificationId)) {
                notificationReadTask.execute(notificationId);
                notificationTracker.trackOpened(notificationId, System.currentTimeMillis());
            }

            final String stackId = extras.getString("ru.pepper.extra:notification_stack_id");
            if (!TextUtils.isEmpty(stackId)) {
                stackReadTask.execute(stackId);
                notificationTracker.trackOpened(stackId, System.currentTimeMillis());
            }

            // The first intent gets NEW_TASK. startActivities shows the last intent and places the
            // earlier ones beneath it in the back stack.
            intents[0].addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // Start Activities
            startActivities(intents);

            // Mark the user activity as read
            final long userActivityId = extras.getLong("ru.pepper.extra:notification_user_activity_to_mark_as_read", -1);
            // -1 means absent. Any id of 0 or more is marked read locally and queued as job 16
            // with its type id, which is -1 when that extra is missing.
            if (userActivityId > -1) {
                userActivityReadTask.execute(userActivityId);
                // and at the API, with its type
                JobIntentService.enqueueWork(this, PostPepperActivityMarkReadService.class, 16, new Intent()
                        .putExtra("ru.pepper.extra:activity_id", userActivityId)
                        .putExtra("ru.pepper.extra:activity_type_id",
                                extras.getLong("ru.pepper.extra:notification_user_activity_type_id", -1)));
            }

            // Mark the keyword alert thread as read
            final long threadId = extras.getLong("ru.pepper.extra:notification_keyword_alert_thread_id_to_mark_as_read", -1);
            // -1 means absent, so only ids of 0 or more mark a keyword alert thread as read.
            if (threadId > -1) {
                keywordAlertReadTask.execute(threadId);
            }

        } catch (Exception e) {
            // Any exception here, including from startActivities, is reported and swallowed;
            // onNewIntent still finishes afterwards.
            Logger.reportException(e);
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 20443) {
            if (resultCode != RESULT_OK) {
                finish();
            } else {
                if (pendingAction != null) {
                    pendingAction.run();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        AnalyticsTracker.trackScreen(this, "dispatch_notifications");
    }
}
