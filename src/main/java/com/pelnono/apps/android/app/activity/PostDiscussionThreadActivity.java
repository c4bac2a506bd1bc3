/*
 * Shows the form for creating or editing a discussion thread, hosted in a
 * PostDiscussionFeedbackThreadFragment. onCreate reads an optional thread id and group id and
 * picks an edit or post title from the thread id. On a first creation it gives the fragment a
 * bundle with thread type id 3, the group and the thread; after recreation it finds the fragment
 * by tag. Back presses go through the fragment's unsaved-changes check, and each resume dispatches
 * an analytics event tagged with the same thread type id 3.
 */
package com.pelnono.apps.android.app.activity;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import cf.ArgumentBundles;
import cf.ThreadFormActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import ff.PostDiscussionFeedbackThreadFragment;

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

public class PostDiscussionThreadActivity extends ThreadFormActivity<PostDiscussionFeedbackThreadFragment> implements HasFragmentInjector {

    public static final String EXTRA_PEPPER_GROUP_ID = "ru.pepper.extra:pepper_group_id";

    public static final String EXTRA_THREAD_ID = "ru.pepper.extra:thread_id";

    @Inject
    public DispatchingAndroidInjector<Object> androidInjector;
    @Inject
    public ActionDispatcher eventTracker;

    @Override
    public void onBackPressed() {
        // Relies on onCreate having assigned fragment. When there are unsaved changes, a
        // confirmation dialog is shown instead of leaving the screen.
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
            // ADJUST_RESIZE shrinks the content when the keyboard opens, so the form fields can
            // still be reached.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        final Bundle extras = getIntent().getExtras();

        // -1 stands for no thread and no group. Both stay -1 when there are no extras, which gives
        // the post title and a bundle for a new thread.
        long threadId = -1;
        long pepperGroupId = -1;
        if (extras != null) {
            threadId = extras.getLong(EXTRA_THREAD_ID, -1);
            pepperGroupId = extras.getLong(EXTRA_PEPPER_GROUP_ID, -1);
        }

        // Any thread id of 0 or more switches the title to editing.
        setTitle((threadId > -1) ?
                         R.string.activity_title_edit_discussion_thread :
                         R.string.activity_title_post_discussion_thread);

        final FragmentManager fragmentManager = getSupportFragmentManager();

        if (savedInstanceState == null) {
            fragment = new PostDiscussionFeedbackThreadFragment();
            // The bundle starts with thread type id 3L, the same value reported in onResume. Group
            // and thread ids are added even when they are -1.
            final Bundle arguments = ArgumentBundles.ofLong(3, "arg:thread_type_id", 3L);
            arguments.putLong("arg:group", pepperGroupId);
            arguments.putLong("arg:thread_id", threadId);
            fragment.setArguments(arguments);

            fragmentManager.beginTransaction()
                    .add(R.id.content, fragment, "PostDiscussionFeedbackThreadFragment")
                    .commit();
        } else {
            // Must use the same tag as the add above, or fragment is null after recreation.
            fragment = (PostDiscussionFeedbackThreadFragment) fragmentManager.findFragmentByTag(
                    "PostDiscussionFeedbackThreadFragment");
        }
    }

    @Override public void onResume() {
        super.onResume();
        final Map<AnalyticsKeys, String> params = new HashMap<>(1);
        // The map holds the thread type as text, so 3 becomes "3".
        params.put(AnalyticsKeys.THREAD_TYPE_ID, Long.toString(3L));
        eventTracker.dispatch(new AnalyticsEvent.Event(9, params,
                                                       "thread_submission_full_form_image_gallery"));
    }

    @Override public AndroidInjector<Object> fragmentInjector() {
        return androidInjector;
    }
}
