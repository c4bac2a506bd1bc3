/*
 * Hosts the introductory step of account deletion. It adds the intro fragment once, finds it by
 * tag after recreation and reports the settings_delete_account screen on each resume.
 */
package com.pelnono.apps.android.app.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import base.BaseActivity3;

import ff.DeleteAccountIntroFragment;

import analytics.AnalyticsTracker;

import ru.pepper.R;

public class DeleteAccountIntroActivity extends BaseActivity3
{
    public static final int DEFAULT_VALUE = 0;
    public DeleteAccountIntroFragment introFragment;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        FragmentManager fm = getSupportFragmentManager();

        // Only first creation adds the fragment; on recreation the fragment manager has already
        // restored it.
        if (savedInstanceState == null)
        {
            introFragment = new DeleteAccountIntroFragment();

            androidx.fragment.app.FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.content, introFragment, "DeleteAccountIntroFragment");
            transaction.commit();
        }
        else
        {
            // This lookup must use the same tag string as the add above, or the reference comes
            // back null.
            introFragment = (DeleteAccountIntroFragment)fm.findFragmentByTag("DeleteAccountIntroFragment");
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        AnalyticsTracker.trackScreen(this, "settings_delete_account");
    }
}
