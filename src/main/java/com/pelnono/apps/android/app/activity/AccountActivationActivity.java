/*
 * Hosts the account activation fragment and feeds it the activation hash from the launching
 * intent. On first creation it builds the fragment with the hash as an argument; after recreation
 * it recovers the same fragment by tag. When a later intent brings a different non-empty hash, it
 * updates the fragment's hash and restarts its activation loader. It also switches the fragment to
 * its loading state.
 */
package com.pelnono.apps.android.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pelnono.apps.android.widget.EmptyView;

import base.BaseActivity2;

import fragments.AccountActivationFragment;

import analytics.AnalyticsTracker;

import ru.pepper.R;

public class AccountActivationActivity extends BaseActivity2 {

    /**
     * Assigned in both onCreate branches; onNewIntent dereferences it directly.
     */
    public AccountActivationFragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final FragmentManager fm = getSupportFragmentManager();
        final Fragment fragment;

        if (savedInstanceState == null) {
            // May be null when the extra is absent; it is forwarded unchanged.
            String hash = getIntent().getStringExtra("ru.pepper.extra:hash_code");
            final AccountActivationFragment activationFragment = new AccountActivationFragment();
            final Bundle arguments = new Bundle(1);
            arguments.putString("arg:hash_code", hash);
            activationFragment.setArguments(arguments);
            this.fragment = activationFragment;

            final FragmentTransaction transaction = fm.beginTransaction();
            // The same tag is used after recreation to find this fragment again instead of adding
            // a second one.
            transaction.add(R.id.content, this.fragment, "AccntActivationFrgt");
            transaction.commit();

        } else {
            fragment = fm.findFragmentByTag("AccntActivationFrgt");
            this.fragment = (AccountActivationFragment) fragment;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        final String hash = intent.getStringExtra("ru.pepper.extra:hash_code");
        // TextUtils.isEmpty treats null as empty, so equals is never called on null. A repeat of
        // the current hash is ignored, so the loader is not restarted for the same account.
        if (!TextUtils.isEmpty(hash) && !hash.equals(fragment.hash)) {
            fragment.hash = hash;
            final Bundle arguments = new Bundle(1);
            arguments.putString("arg:hash_code", fragment.hash);
            // restartLoader drops any earlier load for this id and starts one with the new hash,
            // reporting through the fragment's activationCallbacks.
            fragment.getLoaderManager().restartLoader(
                    R.id.loader_post_user_activate,
                    arguments,
                    fragment.activationCallbacks);
            fragment.emptyView.setType(EmptyView.Type.LOADING);
            fragment.updateViews();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        AnalyticsTracker.trackScreen(this, "activation_validated");
    }
}
