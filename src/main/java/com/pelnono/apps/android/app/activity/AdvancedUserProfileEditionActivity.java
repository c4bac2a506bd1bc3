/*
 * Hosts the connected user's profile editor and guards leaving it with unsaved changes. start
 * passes a user id; onCreate finishes at once when the extras or a non-negative id are missing.
 * Otherwise it adds the fragment, or finds it again by tag after recreation. Up and back both ask
 * the fragment whether it has changes and show a confirmation dialog if so. onConfirmed finishes
 * the activity.
 */
package com.pelnono.apps.android.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import base.BaseActivity3;

import fragments.EditConnectedUserProfileFragment;

import analytics.AnalyticsTracker;

import keyboard.KeyboardUtils;

import qj.ConfirmationDialog;

import ru.pepper.R;

public class AdvancedUserProfileEditionActivity extends BaseActivity3 implements ConfirmationDialog.ConfirmationListener {

    public static void start(final Context context, final long userId) {

        final Intent intent = new Intent(context, AdvancedUserProfileEditionActivity.class);
        intent.putExtra("ru.pepper.extra:user_id", userId);
        context.startActivity(intent);
    }

    /**
     * Set by every onCreate path that does not finish early; the up and back handlers call into
     * it.
     */
    public EditConnectedUserProfileFragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            final Bundle extras = getIntent().getExtras();
            if (extras == null) {
                finish();
                return;
            }

            final long userId = extras.getLong("ru.pepper.extra:user_id", -1);
            // -1 is the default for a missing extra, so 0 is still accepted.
            if (userId <= -1) {
                finish();
                return;
            }

            fragment = new EditConnectedUserProfileFragment();

            final FragmentManager fm = getSupportFragmentManager();
            final FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.content, fragment, "EditConnectedUserProfileFragment");
            transaction.commit();

        } else {

            final Fragment fragment = getSupportFragmentManager().findFragmentByTag("EditConnectedUserProfileFragment");
            this.fragment = (EditConnectedUserProfileFragment) fragment;

        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                if (fragment.hasChanges()) {
                    KeyboardUtils.hideKeyboard(this);
                    // Up shows dialog type 3 after hiding the keyboard. Back shows type 2 without
                    // hiding it. Both use the same dialog tag.
                    ConfirmationDialog.newInstance(3)
                                      .show(getSupportFragmentManager(), "ConfirmationDialogFragment");
                } else {
                    finish();
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (fragment.hasChanges()) {
            ConfirmationDialog.newInstance(2)
                              .show(getSupportFragmentManager(), "ConfirmationDialogFragment");

        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfirmed(final int type) {
        // The confirmation type is ignored; any confirmation closes the editor.
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();

        AnalyticsTracker.trackScreen(this, "settings_profile");
    }
}
