/*
 * Hosts the deal alert list fragment in a container built in code. The fragment is added once and
 * reused after recreation, told it is visible on every resume, and refreshed after a successful
 * alert edit or login. The fragment's scroll and empty events need no handling here.
 */
package com.galroro.app.myzone.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.lorsatra.LorsaTraFragment;

import com.galroro.app.R;
import com.galroro.app.auth.LoginActivity;

/**
 * The signed-in user's deal alerts (drawer entry and links /deal_alerts): hosts LorsaTraFragment,
 * which loads the list once it is shown, and reloads it when an alert was created or edited or the
 * user logged in from it.
 */
public class LorsaTraActivity extends AppCompatActivity implements LorsaTraFragment.LorsaTraListener {

    /** Request code of CreateDealAlertActivity, started by the list's edit action and by create. */
    public static final int REQUEST_EDIT_ALERT = 301;

    private LorsaTraFragment fragment;

    public static void start(Context context) {
        context.startActivity(new Intent(context, LorsaTraActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The container gets a fixed id so a restored fragment can be found in it again.
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.container);
        setContentView(container);
        // After recreation the fragment manager has already restored the fragment; adding another
        // would stack two lists.
        fragment = (LorsaTraFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment == null) {
            fragment = LorsaTraFragment.newInstance();
            // commitNow attaches the fragment at once, so onResume can call it safely.
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commitNow();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The fragment loads its first page when it becomes visible, as in a pager.
        fragment.onFragmentVisible();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave the list as it is.
        if ((requestCode == REQUEST_EDIT_ALERT || requestCode == LoginActivity.REQUEST_LOGIN) && resultCode == RESULT_OK) {
            fragment.refreshData();
        }
    }

    @Override
    public void onScrolled(int dx, int dy, int size) {
    }

    @Override
    public void onScrollStateChanged(int newState, int size) {
    }

    @Override
    public void onAlertsEmpty() {
    }
}
