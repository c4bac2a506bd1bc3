/*
 * Opens a full-screen form for writing or editing a comment or reply on a thread, hosted in a
 * single PostCommentFragment. The two static starters put the thread ids, the parent and
 * replied-to comment ids, a sort order and an action code into the intent, along with either a
 * content holder or a content key, and launch the screen for a result under REQUEST_CODE. onCreate
 * reads those extras back. On a first launch it builds the fragment's argument bundle; after
 * recreation it finds the existing fragment by tag. It then picks one of four titles. Injection
 * runs before super.onCreate, so the injector field is filled before any fragment is restored.
 */
package com.pelnono.apps.android.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentManager;

import com.pelnono.apps.android.api.content.RichContentHolder;
import com.pelnono.presentation.comment.CommentSortBy;
import com.pelnono.richcontent.RichContentKey;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import df.FragmentHostActivity;

import ff.PostCommentFragment;

import gf.ThreadArgumentsBuilder;

import analytics.AnalyticsTracker;

import javax.inject.Inject;

import injection.HasFragmentInjector;

import ru.pepper.R;

import injection.ActivityInjector;

public class PostCommentActivity extends FragmentHostActivity<PostCommentFragment> implements HasFragmentInjector {

    public static final String EXTRA_PARENT_COMMENT_SORT_BY = "ru.pepper.extra:comment_sort_by";

    public static final String EXTRA_THREAD_ID = "ru.pepper.extra:thread_id";

    public static final String EXTRA_TYPE_THREAD_ID = "ru.pepper.extra:type_thread_id";

    public static final String EXTRA_PARENT_COMMENT_ID = "ru.pepper.extra:parent_comment_id";

    public static final String EXTRA_REPLYING_TO_COMMENT_ID = "ru.pepper.extra:replying_to_comment_id";

    /**
     * Request code that both starters use for startActivityForResult, so the result can be matched
     * to this screen.
     */
    public static final int REQUEST_CODE = 22136;

    /**
     * Injected dispatcher that androidInjector() hands out.
     */
    @Inject
    public DispatchingAndroidInjector<Object> androidInjector;

    /**
     * A non-null holder writes action code 1 and travels in the intent. A null holder writes
     * action 0 and no content extra. The thread, parent and replied-to ids are copied unchanged.
     */
    public static void startForComment(Activity activity,
                                       RichContentHolder richContentHolder,
                                       long threadId,
                                       long parentThreadId,
                                       long parentCommentId,
                                       long replyingTo,
                                       CommentSortBy sortBy) {
        Intent intent = new Intent(activity, PostCommentActivity.class);
        if (richContentHolder != null) {
            intent.putExtra("ru.pepper.extra:action", 1);
            intent.putExtra("ru.pepper.extra:rich_content_holder", richContentHolder);
        } else {
            intent.putExtra("ru.pepper.extra:action", 0);
        }
        intent.putExtra(EXTRA_THREAD_ID, threadId);
        intent.putExtra(EXTRA_TYPE_THREAD_ID, parentThreadId);
        intent.putExtra(EXTRA_PARENT_COMMENT_ID, parentCommentId);
        intent.putExtra(EXTRA_REPLYING_TO_COMMENT_ID, replyingTo);
        // The cast selects the Parcelable overload of putExtra, matching the getParcelable read in
        // onCreate.
        intent.putExtra(EXTRA_PARENT_COMMENT_SORT_BY, (Parcelable) sortBy);

        // With SINGLE_TOP plus CLEAR_TOP, an instance already in the task is reused and the
        // activities above it are closed, so a second form does not stack on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Always writes action code 3 with the content key, where startForComment writes 1 or 0. The
     * id, sort and flag extras are the same.
     */
    public static void startForCommentWithKey(Activity activity,
                                              RichContentKey richContentKey,
                                              long threadId,
                                              long parentThreadId,
                                              long parentCommentId,
                                              long replyingTo,
                                              CommentSortBy sortBy) {
        Intent intent = new Intent(activity, PostCommentActivity.class);
        intent.putExtra("ru.pepper.extra:action", 3);
        intent.putExtra("ru.pepper.extra:rich_content_key", (Parcelable) richContentKey);
        intent.putExtra(EXTRA_THREAD_ID, threadId);
        intent.putExtra(EXTRA_TYPE_THREAD_ID, parentThreadId);
        intent.putExtra(EXTRA_PARENT_COMMENT_ID, parentCommentId);
        intent.putExtra(EXTRA_REPLYING_TO_COMMENT_ID, replyingTo);
        intent.putExtra(EXTRA_PARENT_COMMENT_SORT_BY, (Parcelable) sortBy);

        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override public void onCreate(final Bundle savedInstanceState) {
        ActivityInjector.inject(this);
        super.onCreate(savedInstanceState);

        // With no extras the whole setup is skipped: no fragment is added and the title is left as
        // it was.
        final Bundle extras = getIntent().getExtras();

        if (extras != null) {
            // -1 is the fallback for any id the intent lacks. For example, a missing parent
            // comment id stays -1, which below selects a comment title rather than a reply title.
            final long threadId = extras.getLong(EXTRA_THREAD_ID, -1);
            final long threadTypeId = extras.getLong(EXTRA_TYPE_THREAD_ID, -1);
            final long parentCommentId = extras.getLong(EXTRA_PARENT_COMMENT_ID, -1);
            final long replyingToCommentId = extras.getLong(EXTRA_REPLYING_TO_COMMENT_ID, -1);
            final CommentSortBy sortBy = extras.getParcelable(EXTRA_PARENT_COMMENT_SORT_BY);

            // Both the thread id and the thread type id must be 0 or more. If either is absent
            // (read as -1), finish() is called.
            if (threadId <= -1 || threadTypeId <= -1) {
                finish();
            }

            final FragmentManager fragmentManager = getSupportFragmentManager();

            // Arguments are built only on a first creation. After recreation the fragment manager
            // restores the fragment with its arguments, so it is only looked up by the tag used in
            // the add below.
            if (savedInstanceState == null) {
                // action, key, richContentString, holder and isEditing() are inherited from
                // FragmentHostActivity. Action code 2 passes both the content key and the content
                // string. This branch puts no replying-to id, unlike the other two.
                if (action == 2) {
                    fragment = new PostCommentFragment();
                    // The capacity of 7 matches the seven entries put in this branch: action, key,
                    // string, thread, thread type, parent and sort order.
                    final Bundle arguments = new Bundle(7);
                    arguments.putInt("arg:action", 2);
                    arguments.putParcelable("arg:rich_content_key", key);
                    arguments.putString("arg:rich_content_string",
                                        richContentString);
                    arguments.putLong("arg:thread_id", threadId);
                    arguments.putLong("arg:thread_type_id", threadTypeId);
                    arguments.putLong("arg:parent_comment_id", parentCommentId);
                    arguments.putParcelable("arg:parent_comment_sort_by", sortBy);
                    fragment.setArguments(arguments);
                } else if (isEditing()) {
                    fragment = new PostCommentFragment();
                    // When editing, the base bundle comes from the inherited content key, and the
                    // same ids and sort order as in the other branches are added on top.
                    final Bundle arguments =
                            ThreadArgumentsBuilder.withKey(5, key);
                    arguments.putLong("arg:thread_id", threadId);
                    arguments.putLong("arg:thread_type_id", threadTypeId);
                    arguments.putLong("arg:parent_comment_id", parentCommentId);
                    arguments.putLong("arg:replying_to_comment_id",
                                      replyingToCommentId);
                    arguments.putParcelable("arg:parent_comment_sort_by", sortBy);
                    fragment.setArguments(arguments);
                } else {
                    fragment = new PostCommentFragment();
                    Bundle arguments;

                    // A holder gives action 1 with the holder itself in the arguments, seven
                    // entries in all. Without a holder the base bundle comes from
                    // ThreadArgumentsBuilder.empty.
                    if (holder != null) {
                        arguments = new Bundle(7);
                        arguments.putInt("arg:action", 1);
                        arguments.putParcelable("arg:rich_content_holder",
                                                holder);
                    } else {
                        arguments = ThreadArgumentsBuilder.empty(5);
                    }
                    arguments.putLong("arg:thread_id", threadId);
                    arguments.putLong("arg:thread_type_id", threadTypeId);
                    arguments.putLong("arg:parent_comment_id", parentCommentId);
                    arguments.putLong("arg:replying_to_comment_id",
                                      replyingToCommentId);
                    arguments.putParcelable("arg:parent_comment_sort_by", sortBy);
                    fragment.setArguments(arguments);
                }
                // The tag given here is the one findFragmentByTag looks up after recreation. If
                // the two differ, fragment ends up null on restore.
                fragmentManager.beginTransaction()
                        .add(R.id.content, fragment, "PostCommentFragment")
                        .commit();
            } else {
                fragment =
                        (PostCommentFragment) fragmentManager.findFragmentByTag("PostCommentFragment");
            }

            // Editing with parentCommentId 42 gives the edit-reply title. Not editing with
            // parentCommentId -1 gives the post-comment title.
            setTitle(isEditing() ?
                             parentCommentId != -1 ?
                                     R.string.activity_title_edit_reply :
                                     R.string.activity_title_edit_comment :
                             parentCommentId != -1 ?
                                     R.string.activity_title_post_reply :
                                     R.string.activity_title_post_comment);
        }
    }

    /**
     * Tracks the screen on every resume, so coming back from another screen counts again.
     */
    @Override public void onResume() {
        super.onResume();
        AnalyticsTracker.trackScreen(this, "comment_full_screen");
    }

    @Override public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}
