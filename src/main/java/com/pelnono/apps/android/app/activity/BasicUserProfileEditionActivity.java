/*
 * Shows the user profile editing fragment for the user id in the launch intent, and makes the
 * window resize for the soft keyboard. On first creation it finishes when the extras or a
 * non-negative id are missing, otherwise it passes the id to the fragment as an argument. On
 * recreation the fragment manager restores the fragment.
 */
package com.pelnono.apps.android.app.activity;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import base.BaseActivity3;

import fragments.EditUserProfileFragment;

import analytics.AnalyticsTracker;

import ru.pepper.R;

public final class BasicUserProfileEditionActivity extends BaseActivity3 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Window window = getWindow();
        if (window != null) {
            // ADJUST_RESIZE shrinks the layout while the keyboard is open, and STATE_UNCHANGED
            // leaves the keyboard's visibility as it was.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        }

        if (savedInstanceState == null) {
            final Bundle extras = getIntent().getExtras();
            if (extras == null) {
                finish();
                return;
            }

            // Read under this exact key, which differs from the extra-prefixed key the advanced
            // editor uses. -1 marks it missing and 0 is accepted.
            final long userId = extras.getLong("ru.pepper.user_id", -1);
            if (userId <= -1) {
                finish();
                return;
            }

            final Fragment fragment = new EditUserProfileFragment();
            final Bundle arguments = new Bundle(1);
            arguments.putLong("arg:user_id", userId);
            fragment.setArguments(arguments);

            final FragmentManager fm = getSupportFragmentManager();
            final FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.content, fragment, "EditUserProfileFragment");
            transaction.commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        AnalyticsTracker.trackScreen(this, "settings_profile_admin");
    }
}
