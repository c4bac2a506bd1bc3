package com.galroro.app.profile.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.galroro.app.R;
import com.galroro.app.common.activities.BaseActivity;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.deals.Deals;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import api.HotDealFetcher;
import app.login2.SnackbarUtils;
import app.network.ApiError;
import app.network.api.ResponseCallback;

/**
 * A user's posts by the counter tapped: deals (profile_deals) or discussions (profile_discussion),
 * listed by title; reviews (profile_reviews) show the empty text.
 */
public class SubmissionsActivity extends BaseActivity implements ResponseCallback<DDModel> {

    private int userId;
    private String type;

    public static void start(Context context, int userId, String type) {
        Intent intent = new Intent(context, SubmissionsActivity.class);
        intent.putExtra("user_id", userId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void getIntentData(Intent intent) {
        userId = intent.getIntExtra("user_id", 0);
        type = intent.getStringExtra("type");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_list;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if ("profile_deals".equals(type) || "profile_discussion".equals(type)) {
            new HotDealFetcher(this).loadDeals(1, "profile_deals".equals(type) ? "usersDeal" : "usersDiscussions",
                    new HashMap<>(), null, null, userId, null, 1);
        } else {
            onEmpty(1, 1);
        }
    }

    @Override
    public void onSuccess(int page, DDModel model, int requestCode) {
        List<String> titles = new ArrayList<>();
        for (Deals deal : model.deals) {
            titles.add(deal.getTitle());
        }
        ((ListView) findViewById(R.id.user_list)).setAdapter(
                new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
    }

    @Override
    public void onEmpty(int page, int requestCode) {
        findViewById(R.id.user_list_empty).setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(int page, String message, ApiError<?> error, int requestCode) {
        SnackbarUtils.showMessage(rootView, message);
    }
}
