/*
 * Marks one user activity as read on the server when the intent carries both an activity id and an
 * activity type id. onHandleWork wraps the ids in a single MarkActivityAsReadTask, gives it the
 * shared ApiSession if it is Syncable, and runs it through the same result-gated loop the other
 * sync paths use, with no retry or follow-up.
 */
package com.pelnono.apps.android.app.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pelnono.apps.android.api.sync.base.Syncable;

import java.util.ArrayList;

import session.ApiSession;

import sync.SyncTask;

import tasks.MarkActivityAsReadTask;

import androidx.core.app.JobIntentService;

public class PostPepperActivityMarkReadService extends JobIntentService {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onHandleWork(Intent intent) {
        Context context = getBaseContext();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // Missing extras default to -1, so the task is built only when both ids are 0 or more.
            // An intent without extras does nothing.
            long activityId = extras.getLong("ru.pepper.extra:activity_id", -1);
            long activityTypeId = extras.getLong("ru.pepper.extra:activity_type_id", -1);

            if (activityId > -1 && activityTypeId > -1) {
                MarkActivityAsReadTask markPostAuthorActivitiesAsReadTask = new MarkActivityAsReadTask(context, activityId, activityTypeId, null);

                ArrayList<SyncTask> syncTasks = new ArrayList<>();
                syncTasks.add(markPostAuthorActivitiesAsReadTask);

                SyncTask[] tasks = new SyncTask[syncTasks.size()];
                tasks = syncTasks.toArray(tasks);

                // One session instance is shared by every task in the chain.
                ApiSession restService = ApiSession.get(context);
                for (SyncTask syncTask : tasks) {
                    if (syncTask instanceof Syncable) {
                        ((Syncable) syncTask).session = restService;
                    }

                    int result = syncTask.execute();

                    // Only results 1 and 2 let the next task run
                    if (result == 1
                            || result == 2) {
                        continue;
                    }

                    // Any other result stops the chain. With one task the loop ends either way, so
                    // the result is not acted on.
                    break;
                }
            }
        }
    }
}
