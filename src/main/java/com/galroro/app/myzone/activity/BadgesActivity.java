package com.galroro.app.myzone.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galroro.app.R;
import com.galroro.app.common.activities.BaseActivity;
import com.galroro.app.profile.manager.TopBadgeAdapter;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.MyBadges;
import com.galroro.network.model.user.details.Badges;

import java.util.ArrayList;
import java.util.List;

import api.UserApi;
import app.login2.SnackbarUtils;
import app.network.ApiError;
import app.network.api.ResponseCallback;

/**
 * A user's badges in a grid. The group shown comes from the start: 1 activity badges, 2 profile
 * (VIP) badges, 3 IPL badges, 0 all of them; only badges the user has been given are shown.
 */
public class BadgesActivity extends BaseActivity implements ResponseCallback<DDModel> {

    private int userId;
    private int group;
    private RecyclerView list;

    public static void startBadgesActivity(Context context, int userId, int group) {
        Intent intent = new Intent(context, BadgesActivity.class);
        intent.putExtra("user_id", userId);
        intent.putExtra("badge_group", group);
        context.startActivity(intent);
    }

    public static void start(Context context, int userId, int group) {
        startBadgesActivity(context, userId, group);
    }

    @Override
    protected void getIntentData(Intent intent) {
        userId = intent.getIntExtra("user_id", 0);
        group = intent.getIntExtra("badge_group", 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_badges;
    }

    @Override
    public String getAnalyticsScreenLabel() {
        return "Badges";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.badges_title);
        list = findViewById(R.id.badges_list);
        list.setLayoutManager(new GridLayoutManager(this, 4));
        new UserApi().setBadgeCallback(this).fetchBadges(userId);
    }

    @Override
    public void onSuccess(int page, DDModel model, int requestCode) {
        MyBadges badges = model.badges;
        List<String> images = new ArrayList<>();
        if (group == 0 || group == 2) {
            addGiven(images, badges.getVipBadges());
        }
        if (group == 0 || group == 1) {
            addGiven(images, badges.getActivityBadges());
        }
        if (group == 0 || group == 3) {
            addGiven(images, badges.getIplBadges());
        }
        findViewById(R.id.badges_empty).setVisibility(images.isEmpty() ? View.VISIBLE : View.GONE);
        list.setAdapter(new TopBadgeAdapter(images));
    }

    private static void addGiven(List<String> images, @Nullable List<Badges> badges) {
        if (badges == null) {
            return;
        }
        for (Badges badge : badges) {
            if (badge.getGivenToUser()) {
                images.add(badge.getImage());
            }
        }
    }

    @Override
    public void onError(int page, String message, ApiError<?> error, int requestCode) {
        SnackbarUtils.showMessage(rootView, message);
    }
}
