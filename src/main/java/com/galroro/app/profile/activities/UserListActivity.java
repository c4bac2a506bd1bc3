/*
 * Base for the profile's per-counter list screens. It reads the user id and the tapped counter's
 * type from the intent and shows a list layout. Subclasses get showRows for filling the rows and
 * shared handling of empty and failed answers, and they supply onSuccess and start the request
 * themselves.
 */
package com.galroro.app.profile.activities;

import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.galroro.app.R;
import com.galroro.app.common.activities.BaseActivity;
import com.galroro.network.model.DDModel;

import java.util.List;

import app.login2.SnackbarUtils;
import app.network.ApiError;
import app.network.api.ResponseCallback;

/**
 * The frame of the profile's counter screens (SubmissionsActivity, UserMoreDetailsActivity): the user
 * and the counter tapped come with the intent, the rows are plain texts, no rows show the empty text.
 */
public abstract class UserListActivity extends BaseActivity implements ResponseCallback<DDModel> {

    protected int userId;
    protected String type;

    @Override
    protected void getIntentData(Intent intent) {
        // A missing user_id becomes 0. A missing type stays null, and the subclasses'
        // "constant".equals(type) checks then match nothing.
        userId = intent.getIntExtra("user_id", 0);
        type = intent.getStringExtra("type");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_list;
    }

    /** Lists the given texts, one a row. */
    protected void showRows(List<String> rows) {
        ((ListView) findViewById(R.id.user_list)).setAdapter(
                new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }

    @Override
    public void onEmpty(int page, int requestCode) {
        // Nothing in this class hides the empty text again once it is shown.
        findViewById(R.id.user_list_empty).setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(int page, String message, ApiError<?> error, int requestCode) {
        SnackbarUtils.showMessage(rootView, message);
    }
}
