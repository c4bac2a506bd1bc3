/*
 * Lists a user's submissions by title, on top of UserListActivity's row display. start puts the
 * user id and type into the intent. onCreate loads the first page of deals or discussions through
 * HotDealFetcher, whose answer comes to onSuccess and becomes text rows. Any other type shows the
 * empty state without a request.
 */
package com.galroro.app.profile.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.galroro.app.R;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.deals.Deals;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import api.HotDealFetcher;

/**
 * A user's posts by the counter tapped: deals (profile_deals) or discussions (profile_discussion),
 * listed by title; reviews (profile_reviews) show the empty text.
 */
public class SubmissionsActivity extends UserListActivity {

    public static void start(Context context, int userId, String type) {
        Intent intent = new Intent(context, SubmissionsActivity.class);
        intent.putExtra("user_id", userId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // "profile_deals" loads "usersDeal" and "profile_discussion" loads "usersDiscussions",
        // both for page 1 with request code 1.
        if ("profile_deals".equals(type) || "profile_discussion".equals(type)) {
            new HotDealFetcher(this).loadDeals(1, "profile_deals".equals(type) ? "usersDeal" : "usersDiscussions",
                    new HashMap<>(), null, null, userId, null, 1);
        } else {
            // Every other type, reviews included, gets the empty state for page 1 without a
            // request.
            onEmpty(1, 1);
        }
    }

    @Override
    public void onSuccess(int page, DDModel model, int requestCode) {
        // One row per deal title, in the order received; only the first page is ever asked for.
        List<String> titles = new ArrayList<>();
        for (Deals deal : model.deals) {
            titles.add(deal.getTitle());
        }
        showRows(titles);
    }
}
