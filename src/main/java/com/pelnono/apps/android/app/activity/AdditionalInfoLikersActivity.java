/*
 * Supplies BaseFragmentActivity with the likers fragment for one additional info item of a thread,
 * plus the tag for it, and records the screen on resume.
 */
package com.pelnono.apps.android.app.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import common.BaseFragmentActivity;

import cf.ArgumentBundles;

import fragments.AdditionalInfoLikersFragment;

import ff.ContentFragment;

import analytics.AnalyticsTracker;

public class AdditionalInfoLikersActivity extends BaseFragmentActivity {

    @Nullable
    @Override
    public ContentFragment createFragment(@NonNull final Intent intent) {
        final Bundle extras = intent.getExtras();
        // Null is returned both when there are no extras and when either id is missing.
        if (extras == null) {
            return null;
        }

        // -1 marks a missing id. Since the check is > -1, an id of 0 is accepted.
        final long threadId = extras.getLong("ru.pepper.extra:thread_info_id", -1);
        final long additionalInfoId = extras.getLong("ru.pepper.extra:additional_info_id", -1);

        if (threadId > -1 && additionalInfoId > -1) {
            final AdditionalInfoLikersFragment fragment = new AdditionalInfoLikersFragment();
            // Both ids go into one bundle, under the thread key and the additional info key.
            final Bundle arguments = ArgumentBundles.ofLong(2, "arg:thread_id", threadId);
            arguments.putLong("arg:additional_info_id", additionalInfoId);
            fragment.setArguments(arguments);
            return fragment;
        }

        return null;
    }

    @NonNull
    @Override
    public String getFragmentTag() {
        return "AdditionalInfoLikersFragment";
    }

    @Override
    public void onResume() {
        super.onResume();

        AnalyticsTracker.trackScreen(this, "additional_info_likers");
    }

}
