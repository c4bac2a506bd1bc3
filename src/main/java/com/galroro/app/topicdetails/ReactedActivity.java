/*
 * Shows the users who reacted to one comment, with a tab per reaction. onCreate reads the comment
 * id from the intent and asks ReactionApi for that comment's reactions. onReactionLoaded keeps
 * only the reactions that have users and builds the pager and tabs from them, or shows a message
 * when none remain. An error puts the server's message in that same text view, and the pager stays
 * empty.
 */
package com.galroro.app.topicdetails;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.galroro.app.R;
import com.galroro.app.common.activities.DDActivity;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.PostReaction;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import api.ReactionApi;
import app.network.ApiError;
import app.reactions.ReactionsPagerAdapter;

/**
 * Who reacted to a comment: the comment's reactions are loaded through ReactionApi and each
 * reaction gets a page (ReactionsPagerAdapter) listing its users, in the order the server gives them.
 */
public class ReactedActivity extends DDActivity implements ReactionApi.ReactionListener {

    /**
     * The comment's id; a missing extra reads as 0.
     */
    public static final String EXTRA_POST_ID = "postId";

    private ViewPager pager;
    private TabLayout tabs;
    private TextView message;

    public static void start(Context context, int postId) {
        context.startActivity(new Intent(context, ReactedActivity.class).putExtra(EXTRA_POST_ID, postId));
    }

    /**
     * Same as start, for callers that hold an Activity.
     */
    public static void launch(Activity activity, int postId) {
        start(activity, postId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.reacted_users;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbar((Toolbar) findViewById(R.id.toolbar), getString(R.string.reacted_title), true);
        message = findViewById(R.id.reacted_message);
        pager = findViewById(R.id.reacted_pager);
        tabs = findViewById(R.id.reacted_tabs);
        // The answer arrives in onReactionLoaded or onReactionError; the pager shows nothing until
        // then.
        new ReactionApi().setReactionListener(this)
                .sendReaction(getIntent().getIntExtra(EXTRA_POST_ID, 0), 0);
    }

    /** One page per reaction that has users; with none at all, the screen says so. */
    @Override
    public void onReactionLoaded(DDModel responseBody, int requestId) {
        ArrayList<PostReaction> reactions = new ArrayList<>();
        if (responseBody.postReactions != null) {
            for (PostReaction reaction : responseBody.postReactions) {
                // A reaction whose user list is null or empty gets no page, so no tab ever shows
                // an empty list.
                if (reaction.getUsers() != null && !reaction.getUsers().isEmpty()) {
                    reactions.add(reaction);
                }
            }
        }
        // A null reaction list from the server also ends here.
        if (reactions.isEmpty()) {
            message.setText(R.string.reacted_none);
            message.setVisibility(View.VISIBLE);
            return;
        }
        pager.setAdapter(new ReactionsPagerAdapter(getSupportFragmentManager(), reactions));
        // setupWithViewPager makes one tab per adapter page, so tab i matches page i in the loop
        // below.
        tabs.setupWithViewPager(pager);
        // A tab names its page by the count of users; the word says what is counted.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).setText(getString(R.string.reacted_tab, pager.getAdapter().getPageTitle(i)));
        }
    }

    @Override
    public void onReactionError(String error, ApiError<?> apiError, int requestId) {
        // The message view doubles as the error display; the pager keeps no adapter.
        message.setText(error);
        message.setVisibility(View.VISIBLE);
    }
}
