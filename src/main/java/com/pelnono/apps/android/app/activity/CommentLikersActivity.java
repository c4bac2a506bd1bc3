/*
 * Builds the fragment that lists who liked a comment, passing it the comment id from the launching
 * intent, and reports the comment_likers screen on each resume.
 */
package com.pelnono.apps.android.app.activity;

import android.content.Intent;
import android.os.Bundle;

import common.BaseFragmentActivity;

import ff.CommentLikersFragment;
import ff.ContentFragment;

import analytics.AnalyticsTracker;

public class CommentLikersActivity extends BaseFragmentActivity
{
    public static final int DEFAULT_VALUE = 0;

    @Override
    public String getFragmentTag()
    {
        return "CommentLikersFragment";
    }

    @Override
    public ContentFragment createFragment(Intent intent)
    {
        // -1 marks a missing extra. Any id of 0 or more builds the fragment: 42, for example,
        // becomes arg:comment_id=42. A missing id returns null instead of a fragment.
        long commentId = intent.getLongExtra("ru.pepper.extra:comment_id", -1L);
        CommentLikersFragment fragment;
        if (commentId > -1L)
        {
            fragment = new CommentLikersFragment();
            Bundle args = new Bundle(1);
            args.putLong("arg:comment_id", commentId);
            fragment.setArguments(args);
        }
        else
        {
            fragment = null;
        }
        return fragment;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        AnalyticsTracker.trackScreen(this, "comment_likers");
    }
}
