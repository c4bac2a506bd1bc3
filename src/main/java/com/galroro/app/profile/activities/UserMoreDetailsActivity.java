/*
 * Opens one of a profile's follower, following or karma lists, chosen by the type extra. Follower
 * and following lists are fetched through UserApi and arrive in onSuccess as User lists, which
 * become rows of logins. The karma log is handed to a fragment. The bookmark type is routed to a
 * separate activity at start time, and any other type shows the empty text without a request.
 */
package com.galroro.app.profile.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.galroro.app.R;
import com.galroro.app.profile.fragments.BookmarkListActivity;
import com.galroro.network.model.DDModel;
import com.galroro.network.model.deals.User;

import java.util.ArrayList;
import java.util.List;

import api.UserApi;
import app.profile.fragments.KarmaLogFragment;

/**
 * One more list of a user's profile, by the counter tapped: the user's fans (profile_fans), the
 * users the user follows (profile_fans_of) or the karma log (profile_karma_log); the other
 * counters show the empty text.
 */
public class UserMoreDetailsActivity extends UserListActivity {

    public static void start(Context context, int userId, String type) {
        startWithBookmark(context, userId, type, null);
    }

    /** The bookmarks (book_mark_list) are their own screen, opened on the page of the bookmark type. */
    public static void startWithBookmark(Context context, int userId, String type, String bookmarkType) {
        // The target class is chosen before the extras are put, so BookmarkListActivity receives
        // the same user_id, type and bookmark_type extras. start passes a null bookmark_type.
        Intent intent = new Intent(context, "book_mark_list".equals(type) ? BookmarkListActivity.class : UserMoreDetailsActivity.class);
        intent.putExtra("user_id", userId);
        intent.putExtra("type", type);
        intent.putExtra("bookmark_type", bookmarkType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserApi api = new UserApi().setActivityCallback(this);
        if ("profile_fans".equals(type)) {
            api.fetchFollowers(userId, 1, 1);
        } else if ("profile_fans_of".equals(type)) {
            api.fetchFollowing(userId, 1, 1);
        } else if ("profile_karma_log".equals(type)) {
            // A recreated activity gets its fragment back from the fragment manager, so adding it
            // only on a first creation avoids a second copy.
            if (savedInstanceState == null) {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.user_list_container, KarmaLogFragment.newInstance(userId)).commit();
            }
        } else {
            onEmpty(1, 1);
        }
    }

    @Override
    public void onSuccess(int page, DDModel model, int requestCode) {
        List<String> logins = new ArrayList<>();
        // Only the two UserApi branches of onCreate lead here, so anything but profile_fans reads
        // fansOf. For profile_fans_of, fetchFollowing's answer fills the rows from model.fansOf.
        for (User user : "profile_fans".equals(type) ? model.fans : model.fansOf) {
            logins.add(user.getLogin());
        }
        showRows(logins);
    }
}
