package com.galroro.app.topicdetails;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.galroro.app.R;
import com.galroro.app.common.activities.DDActivity;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.PostReaction;
import com.galroro.network.model.deals.User;

import java.util.ArrayList;
import java.util.List;

import api.ReactionApi;
import app.network.ApiError;

/**
 * Who reacted to a comment: the comment's reactions are loaded through ReactionApi and each user
 * who reacted is shown by login, under the reactions in the order the server gives them.
 */
public class ReactedActivity extends DDActivity implements ReactionApi.ReactionListener {

    public static final String EXTRA_POST_ID = "postId";

    /** The logins of the users who reacted, one row each. */
    final List<String> users = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView message;

    public static void start(Context context, int postId) {
        context.startActivity(new Intent(context, ReactedActivity.class).putExtra(EXTRA_POST_ID, postId));
    }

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
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, users);
        ((ListView) findViewById(R.id.reacted_list)).setAdapter(adapter);
        new ReactionApi().setReactionListener(this)
                .sendReaction(getIntent().getIntExtra(EXTRA_POST_ID, 0), 0);
    }

    @Override
    public void onReactionLoaded(DDModel responseBody, int requestId) {
        if (responseBody.postReactions != null) {
            for (PostReaction reaction : responseBody.postReactions) {
                if (reaction.getUsers() == null) {
                    continue;
                }
                for (User user : reaction.getUsers()) {
                    if (user != null) {
                        users.add(user.getLogin());
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
        if (users.isEmpty()) {
            message.setText(R.string.reacted_none);
            message.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onReactionError(String error, ApiError<?> apiError, int requestId) {
        message.setText(error);
        message.setVisibility(View.VISIBLE);
    }
}
