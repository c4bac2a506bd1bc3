/*
 * Shows a single feedback thread. The static builders pack the thread id, a fixed thread type of
 * 4, the comment position, the moderation flag, the analytics context and the reorder option into
 * an intent, and onCreate turns those extras into a ThreadDetailFragment. threadId and
 * ocularContext are fields of BaseThreadActivity and are read only after super.onCreate has run.
 */
package com.pelnono.apps.android.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import cf.BaseThreadActivity;

import common.AnalyticsConfigFactory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import intents.IntentFactory;

import javax.inject.Inject;

import com.pelnono.analytics.model.OcularContext;

import ru.pepper.R;

import injection.ActivityInjector;

import shared.ViewModelBinder;

import ff.ThreadDetailFragment;

import viewmodel.ActivityViewModel;

public class FeedbackThreadActivity extends BaseThreadActivity {
  @Inject public DispatchingAndroidInjector<Object> injector;
  @Inject public ViewModelProvider.Factory viewModelFactory;

  /**
   * The analytics context names the feedback screen and carries the current threadId.
   */
  @Override public OcularContext.Builder getAnalyticsParams() {
    OcularContext.Builder builder = AnalyticsConfigFactory.create("screen_name", "feedback");
    builder.addParameter("thread_id", threadId);
    return builder;
  }

  @Override public AndroidInjector<Object> androidInjector() {
    return injector;
  }

  @Override public String getScreenName() {
    return "feedback";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Injection must come before super.onCreate, where the base class does its own setup.
    ActivityInjector.inject(this);

    super.onCreate(savedInstanceState);

    FragmentManager fm = getSupportFragmentManager();

    if (savedInstanceState == null) {
      Intent intent = getIntent();
      Bundle extras = intent.getExtras();

      if (extras != null) {
        // A thread id of -1 or lower means there is no thread, so the activity closes instead of
        // adding a fragment.
        if (threadId > -1) {

          // When the intent lacks them, the comment id defaults to -1 and goToBottom to false.
          long commentId = extras.getLong("ru.pepper.extra:comment_id", -1);
          boolean goToBottom = extras.getBoolean("ru.pepper.extra:go_to_bottom", false);
          boolean reorderToFront =
              extras.getBoolean("ru.pepper.extra:reorder_main_comment_detail_activity_to_front", false);
          // The fragment receives threadId and ocularContext as the base class set them, plus the
          // three options from the intent.
          threadDetailFragment =
              ThreadDetailFragment.newInstance(threadId, ocularContext,
                  reorderToFront, null, commentId, goToBottom, null);

          fm.beginTransaction()
              .add(R.id.content, threadDetailFragment, "ThreadDetailFragment")
              .commit();
        } else {
          finish();
        }
      } else {
        finish();
      }
    } else {
      // After recreation the restored fragment is found by its tag instead of being created again.
      threadDetailFragment = (ThreadDetailFragment) fm.findFragmentByTag("ThreadDetailFragment");
    }

    // The view model is bound only when onCreate did not decide to finish.
    if (!isFinishing()) {
      ViewModelBinder.bind(this, new ViewModelProvider(this, viewModelFactory).get(ActivityViewModel.class));
    }
  }

  /**
   * This overload always passes false for reordering the comment detail activity to the front.
   */
  public static Intent createIntent(Context context, OcularContext ocularContext, boolean singleTop,
                                    long threadId, long commentId, boolean goToBottom, boolean isModerationFeed) {
    return buildIntent(context, ocularContext, singleTop, threadId, commentId, goToBottom, isModerationFeed, false);
  }

  public static Intent buildIntent(Context context, OcularContext ocularContext, boolean singleTop, long threadId,
                                   long commentId, boolean goToBottom, boolean isModerationFeed, boolean reorderToFront) {
    Intent intent = IntentFactory.create(context, FeedbackThreadActivity.class, "ru.pepper.extra:thread_id", threadId);
    intent.putExtra("ru.pepper.extra:thread_type_id", 4L);
    intent.putExtra("ru.pepper.extra:comment_id", commentId);
    intent.putExtra("ru.pepper.extra:go_to_bottom", goToBottom);
    intent.putExtra("ru.pepper.extra:moderation", isModerationFeed);
    intent.putExtra("ru.pepper.extra:ocular_context", ocularContext);
    intent.putExtra("ru.pepper.extra:reorder_main_comment_detail_activity_to_front", reorderToFront);

    // With singleTop, an instance already at the top of the task receives the intent through
    // onNewIntent instead of a new instance being started.
    if (singleTop) {
      intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    return intent;
  }
}
