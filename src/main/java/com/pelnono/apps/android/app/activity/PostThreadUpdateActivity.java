/*
 * Opens a form for posting or editing an update of a thread, hosted in a PostThreadUpdateFragment.
 * startUpdate launches it from a fragment, writing action code 3 with a content key or action 0
 * without one, plus the thread and thread type ids. On a first creation onCreate passes the
 * inherited key to the fragment only in editing mode; after recreation it finds the existing
 * fragment by tag. The title follows the same editing state, and each resume records a screen
 * view.
 */
package com.pelnono.apps.android.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.pelnono.richcontent.RichContentKey;

import df.FragmentHostActivity;

import ff.PostThreadUpdateFragment;

import gf.ThreadArgumentsBuilder;

import analytics.AnalyticsTracker;

import ru.pepper.R;

/**
 * Activity to allow a user to post or edit an update of a thread.
 */
public class PostThreadUpdateActivity extends FragmentHostActivity<PostThreadUpdateFragment> {

    public static final String EXTRA_THREAD_ID = "ru.pepper.extra:thread_id";
    public static final String EXTRA_THREAD_TYPE_ID = "ru.pepper.extra:thread_type_id";

    public static final int REQUEST_CODE = 22137;

    /**
     * Start this activity to post an update, or to edit one when a key is given.
     */
    public static void startUpdate(final Fragment fragment, final RichContentKey richContentKey,
                                   final long threadId, final long threadTypeId) {
        // Built from and started through the fragment, so that fragment receives the result under
        // REQUEST_CODE.
        final Intent intent = new Intent(fragment.getContext(), PostThreadUpdateActivity.class);
        // A non-null key means editing an existing update (action 3). Null means a new update
        // (action 0).
        if (richContentKey != null) {
            intent.putExtra("ru.pepper.extra:action", 3);
            intent.putExtra("ru.pepper.extra:rich_content_key", (Parcelable) richContentKey);
        } else {
            intent.putExtra("ru.pepper.extra:action", 0);
        }
        intent.putExtra(EXTRA_THREAD_ID, threadId);
        intent.putExtra(EXTRA_THREAD_TYPE_ID, threadTypeId);
        // Reuses an instance already in the task and closes the activities above it rather than
        // stacking another form.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        fragment.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle extras = getIntent().getExtras();

        if (extras != null) {
            final long threadId = extras.getLong(EXTRA_THREAD_ID, -1);
            final long threadTypeId = extras.getLong(EXTRA_THREAD_TYPE_ID, -1);

            // Only the thread id is required here. A missing thread type id is still forwarded to
            // the fragment as -1.
            if (threadId <= -1) {
                finish();
            }

            final FragmentManager fragmentManager = getSupportFragmentManager();

            if (savedInstanceState == null) {
                // Outside editing mode the key is ignored even when set, so the fragment receives
                // an empty base bundle.
                final RichContentKey richContentKey = isEditing() ? key : null;
                fragment = new PostThreadUpdateFragment();
                // A null key gives ThreadArgumentsBuilder.empty(2); otherwise withKey(2, key).
                // Both then receive the two ids.
                final Bundle arguments =
                        (richContentKey == null) ? ThreadArgumentsBuilder.empty(2) : ThreadArgumentsBuilder.withKey(
                                2, richContentKey);
                arguments.putLong("arg:thread_id", threadId);
                arguments.putLong("arg:thread_type_id", threadTypeId);
                fragment.setArguments(arguments);

                // The restore branch looks the fragment up by this same tag.
                fragmentManager.beginTransaction().add(R.id.content, fragment, "PostThreadUpdateFragment").commit();
            } else {
                fragment =
                        (PostThreadUpdateFragment) fragmentManager.findFragmentByTag("PostThreadUpdateFragment");
            }

            setTitle(isEditing() ?
                             R.string.activity_title_edit_thread_update :
                             R.string.activity_title_post_thread_update);
        }
    }

    @Override public void onResume() {
        super.onResume();
        AnalyticsTracker.trackScreen(this, "thread_post_update");
    }

}
