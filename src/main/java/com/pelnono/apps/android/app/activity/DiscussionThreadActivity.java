/*
 * Shows one discussion thread in a detail fragment. It uses the thread id held by the base thread
 * activity and reads comment, scroll and reordering options from the intent. Static helpers build
 * the launching intent with every extra this screen reads, and onCreate turns those extras into
 * fragment arguments. The activity view model is bound only while the activity is not finishing.
 */
package com.pelnono.apps.android.app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import common.AnalyticsConfigFactory;
import cf.BaseThreadActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import ff.ThreadDetailFragment;

import javax.inject.Inject;

import intents.IntentFactory;

import com.pelnono.analytics.model.OcularContext;

import ru.pepper.R;

import injection.ActivityInjector;

import shared.ViewModelBinder;

import viewmodel.ActivityViewModel;

public class DiscussionThreadActivity extends BaseThreadActivity
{
    @Override
    public String getScreenName()
    {
        return "discussion";
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Injection precedes super.onCreate, so the injector and view-model factory exist before
        // the base class and any restored fragments use them.
        ActivityInjector.inject(this);
        super.onCreate(savedInstanceState);

        FragmentManager fm = getSupportFragmentManager();
        if (savedInstanceState == null)
        {
            Bundle extras = getIntent().getExtras();
            if (extras == null)
            {
                finish();
                return;
            }

            // threadId comes from the base class. A value of -1 or lower finishes the activity
            // without adding a fragment.
            if (threadId > -1L)
            {
                // -1 means no comment to jump to, and the scroll and reordering options default to
                // false.
                long commentId = extras.getLong("ru.pepper.extra:comment_id", -1L);
                boolean goToBottom = extras.getBoolean("ru.pepper.extra:go_to_bottom", false);
                boolean reorderMainCommentDetailActivityToFront = extras.getBoolean(
                        "ru.pepper.extra:reorder_main_comment_detail_activity_to_front", false);

                threadDetailFragment = ThreadDetailFragment.newInstance(threadId, ocularContext,
                        reorderMainCommentDetailActivityToFront, null, commentId, goToBottom, null);

                fm.beginTransaction()
                        .add(R.id.content, threadDetailFragment, "ThreadDetailFragment")
                        .commit();
            }
            else
            {
                finish();
            }
        }
        else
        {
            threadDetailFragment = (ThreadDetailFragment)fm.findFragmentByTag("ThreadDetailFragment");
        }

        // Every early exit above calls finish, so binding is skipped for a screen that is closing.
        if (!isFinishing())
        {
            ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);
            ViewModelBinder.bind(this, provider.get(ActivityViewModel.class));
        }
    }

    public static void start(Activity activity, OcularContext ocularContext, long threadId)
    {
        // This launch counts as coming from a push notification, with no target comment (-1), no
        // scrolling and moderation off.
        activity.startActivity(createIntent(activity, ocularContext, true, threadId, -1L, false, false));
    }

    public static Intent createIntent(Context context, OcularContext ocularContext, boolean fromPushNotification,
            long threadId, long commentId, boolean goToBottomOfComments, boolean moderationMode)
    {
        // This is the same as the flagged variant with reordering to front disabled.
        return createIntentWithFlags(context, ocularContext, fromPushNotification,
                threadId, commentId, goToBottomOfComments, moderationMode, false);
    }

    public static Intent createIntentWithFlags(Context context,
            OcularContext ocularContext, boolean fromPushNotification, long threadId,
            long commentId, boolean goToBottomOfComments, boolean moderationMode,
            boolean reorderMainCommentDetailActivityToFront)
    {
        // Every extra that onCreate or the base class reads is written here, including a fixed
        // thread type id of 3.
        Intent result = IntentFactory.create(context, DiscussionThreadActivity.class,
                "ru.pepper.extra:thread_id", threadId);
        result.putExtra("ru.pepper.extra:thread_type_id", 3L);
        result.putExtra("ru.pepper.extra:comment_id", commentId);
        result.putExtra("ru.pepper.extra:go_to_bottom", goToBottomOfComments);
        result.putExtra("ru.pepper.extra:moderation", moderationMode);
        result.putExtra("ru.pepper.extra:ocular_context", ocularContext);
        result.putExtra("ru.pepper.extra:reorder_main_comment_detail_activity_to_front",
                reorderMainCommentDetailActivityToFront);

        if (fromPushNotification)
        {
            // addFlags adds this flag to the intent only for push launches and keeps any flags
            // already set.
            result.addFlags(536870912);
        }

        return result;
    }

    @Override
    public OcularContext.Builder getAnalyticsParams()
    {
        // The analytics parameters combine the discussion screen name with the current thread id.
        OcularContext.Builder params = AnalyticsConfigFactory.create("screen_name", "discussion");
        params.addParameter("thread_id", threadId);
        return params;
    }

    @Inject
    public DispatchingAndroidInjector<Object> injector;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public AndroidInjector<Object> androidInjector()
    {
        return injector;
    }
}
