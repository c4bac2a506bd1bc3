/*
 * Opens a form for posting or editing the additional info of a thread, hosted in a
 * PostThreadAdditionalInfoFragment. startAdditionalInfo launches it from a fragment, writing
 * action code 3 with a content key or action 0 without one, plus the thread and thread type ids.
 * onCreate requires both ids. On a first creation it builds the fragment's bundle from the
 * inherited editing state and key, or finds the existing fragment by tag after recreation. The
 * title follows the same editing state. This class performs no injection of its own.
 */
package com.pelnono.apps.android.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.pelnono.richcontent.RichContentKey;

import df.FragmentHostActivity;

import ff.PostThreadAdditionalInfoFragment;

import gf.ThreadArgumentsBuilder;

import analytics.AnalyticsTracker;

import ru.pepper.R;

/**
 * Activity to allow a user to post or edit the additional info of a thread.
 */
public class PostThreadAdditionalInfoActivity extends FragmentHostActivity<PostThreadAdditionalInfoFragment> {

    public static final String EXTRA_THREAD_ID = "ru.pepper.extra:thread_id";
    public static final String EXTRA_THREAD_TYPE_ID = "ru.pepper.extra:thread_type_id";
    public static final int REQUEST_CODE = 22144;

    /**
     * Start this activity for the additional info of a thread, in edition mode when a key is given.
     */
    public static void startAdditionalInfo(final Fragment fragment,
                                           final RichContentKey richContentKey,
                                           final long threadId,
                                           final long threadTypeId) {
        // The intent uses the fragment's context and is started through the fragment, so the
        // result comes back to that fragment's onActivityResult.
        final Intent intent = new Intent(fragment.getContext(), PostThreadAdditionalInfoActivity.class);
        // A key marks editing: action 3 with the key. Without a key, action 0 and no content extra
        // are written.
        if (richContentKey != null) {
            intent.putExtra("ru.pepper.extra:action", 3);
            intent.putExtra("ru.pepper.extra:rich_content_key", (Parcelable) richContentKey);
        } else {
            intent.putExtra("ru.pepper.extra:action", 0);
        }
        intent.putExtra(EXTRA_THREAD_ID, threadId);
        intent.putExtra(EXTRA_THREAD_TYPE_ID, threadTypeId);
        // SINGLE_TOP with CLEAR_TOP reuses an instance already in the task and closes anything
        // above it, instead of opening a second form.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        fragment.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle extras = getIntent().getExtras();

        // With no extras, no fragment is added and no title is set.
        if (extras != null) {
            final long threadId = extras.getLong(EXTRA_THREAD_ID, -1);
            final long threadTypeId = extras.getLong(EXTRA_THREAD_TYPE_ID, -1);

            // Both ids must be 0 or more. A missing one is read as -1 and leads to finish().
            if (threadId <= -1 || threadTypeId <= -1) {
                finish();
            }

            final FragmentManager fragmentManager = getSupportFragmentManager();

            if (savedInstanceState == null) {
                // isEditing() and key are inherited from FragmentHostActivity. Editing starts from
                // a bundle built around the key, otherwise from an empty base bundle, and both
                // branches then add the same two ids.
                if (isEditing()) {
                    fragment = new PostThreadAdditionalInfoFragment();
                    final Bundle arguments =
                            ThreadArgumentsBuilder.withKey(2, key);
                    arguments.putLong("arg:thread_id", threadId);
                    arguments.putLong("arg:thread_type_id",
                                      threadTypeId);
                    fragment.setArguments(arguments);
                } else {
                    fragment = new PostThreadAdditionalInfoFragment();
                    final Bundle arguments =
                            ThreadArgumentsBuilder.empty(2);

                    arguments.putLong("arg:thread_id", threadId);
                    arguments.putLong("arg:thread_type_id",
                                      threadTypeId);
                    fragment.setArguments(arguments);
                }
                // This tag must match the findFragmentByTag lookup in the restore branch.
                fragmentManager.beginTransaction().add(R.id.content, fragment, "PostThreadAdditionalInfoFragment").commit();
            } else {
                fragment = (PostThreadAdditionalInfoFragment) fragmentManager.findFragmentByTag(
                        "PostThreadAdditionalInfoFragment");
            }

            // Uses the same isEditing() test as the bundle, so the title and the fragment's mode
            // agree.
            setTitle(isEditing() ?
                             R.string.activity_title_edit_thread_additional_info :
                             R.string.activity_title_post_thread_additional_info);
        }
    }

    @Override public void onResume() {
        super.onResume();
        AnalyticsTracker.trackScreen(this, "deal_additional_info_edition");
    }
}
