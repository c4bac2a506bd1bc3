/*
 * Shows the activation-required fragment and records the screen on resume. start launches it with
 * no extras, so in that case the string resource id read in onCreate falls back to 0. The id is
 * forwarded to the fragment under a differently named argument key.
 */
package com.pelnono.apps.android.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import base.BaseActivity3;

import fragments.AccountActivationRequiredFragment;

import analytics.AnalyticsTracker;

import ru.pepper.R;

public class AccountActivationRequiredActivity extends BaseActivity3 {

    public static void start(final Activity activity) {
        final Intent intent = new Intent(activity, AccountActivationRequiredActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final FragmentManager fm = getSupportFragmentManager();

        // Only on first creation; after recreation the fragment manager restores the fragment, and
        // adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            final int resStringId = getIntent().getIntExtra("ru.pepper:arg:res_string_id", 0);
            final Bundle arguments = new Bundle(1);
            arguments.putInt("arg:string_res_id", resStringId);
            final Fragment fragment = new AccountActivationRequiredFragment();
            fragment.setArguments(arguments);
            final FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.content, fragment, "AcctActvtionReqrdFrgt");
            transaction.commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        AnalyticsTracker.trackScreen(this, "activation_required");
    }
}
