/*
 * Shows the form for creating or editing a feedback thread, hosted in a
 * PostFeedbackThreadFragment. onCreate reads an optional thread id and picks an edit or post title
 * from it. On a first creation it gives the fragment thread type id 4 and the thread id; after
 * recreation it finds the fragment by tag. Back presses go through the fragment's unsaved-changes
 * check, and each resume dispatches an analytics event with the same type id 4.
 */
package com.pelnono.apps.android.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import cf.ArgumentBundles;
import cf.ThreadFormActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import ff.PostFeedbackThreadFragment;

import analytics.ActionDispatcher;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import events.AnalyticsEvent;
import ke.AnalyticsKeys;

import injection.HasFragmentInjector;

import qj.ConfirmationDialog;

import ru.pepper.R;

import injection.ActivityInjector;

public class PostFeedbackThreadActivity extends ThreadFormActivity<PostFeedbackThreadFragment> implements HasFragmentInjector {

    public static final String EXTRA_THREAD_ID = "ru.pepper.extra:thread_id";

    @Inject
    public DispatchingAndroidInjector<Object> androidInjector;
    @Inject
    public ActionDispatcher eventTracker;

    @Override
    public void onBackPressed() {
        // Relies on onCreate having assigned fragment. When there are unsaved changes, a
        // confirmation dialog replaces the normal back navigation.
        if (fragment.hasUnsavedChanges()) {
            ConfirmationDialog.newInstance(2)
                              .show(getSupportFragmentManager(), "ConfirmationDialogFragment");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        ActivityInjector.inject(this);
        super.onCreate(savedInstanceState);

        final Window window = getWindow();
        if (window != null) {
            // Resizes the content when the keyboard opens, so the form fields stay reachable.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        final Intent intent = getIntent();
        // getLongExtra returns -1 when the extra is absent, even if the intent has no extras at
        // all. -1 means a new thread.
        final long threadId = intent.getLongExtra(EXTRA_THREAD_ID, -1);

        // A thread id of 0 or more gives the edit title. For example, 17 gives the edit title and
        // -1 gives the post title.
        setTitle((threadId > -1) ?
                         R.string.activity_title_edit_feedback_thread :
                         R.string.activity_title_post_feedback_thread);

        final FragmentManager fragmentManager = getSupportFragmentManager();

        if (savedInstanceState == null) {
            fragment = new PostFeedbackThreadFragment();
            // The bundle starts with thread type id 4L, matching the value in onResume, and the
            // thread id is added even when it is -1.
            final Bundle arguments = ArgumentBundles.ofLong(2, "arg:thread_type_id", 4L);
            arguments.putLong("arg:thread_id", threadId);
            fragment.setArguments(arguments);

            // The fragment is stored under the tag "PostDiscussionFeedbackThreadFragment", and the
            // restore branch must look up exactly this string.
            fragmentManager.beginTransaction()
                    .add(R.id.content, fragment, "PostDiscussionFeedbackThreadFragment")
                    .commit();
        } else {
            fragment = (PostFeedbackThreadFragment) fragmentManager.findFragmentByTag(
                    "PostDiscussionFeedbackThreadFragment");
        }
    }

    @Override public void onResume() {
        super.onResume();
        final Map<AnalyticsKeys, String> params = new HashMap<>(1);
        // Thread type 4 is sent as the string "4".
        params.put(AnalyticsKeys.THREAD_TYPE_ID, Long.toString(4L));
        eventTracker.dispatch(new AnalyticsEvent.Event(9, params,
                                                       "thread_submission_full_form_image_gallery"));
    }

    @Override public AndroidInjector<Object> fragmentInjector() {
        return androidInjector;
    }
}
