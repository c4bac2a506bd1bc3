/*
 * Hosts the private-message recipient picker. On first creation it adds that fragment to the
 * content container under a fixed tag, and on each resume it reports the recipient screen to
 * analytics.
 */
package com.pelnono.apps.android.app.activity;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import base.BaseActivity3;

import ff.ChooseMessageRecipientFragment;

import analytics.AnalyticsTracker;

import ru.pepper.R;

public class ChooseMessageRecipientActivity extends BaseActivity3
{
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        if (window != null)
        {
            // Resizes the layout when the soft keyboard opens, so the picker is not hidden behind
            // it.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        // This runs only on first creation. After recreation the fragment manager restores the
        // fragment itself, and adding it again would stack a second copy.
        if (savedInstanceState == null)
        {
            Fragment fragment = new ChooseMessageRecipientFragment();
            FragmentManager fm = getSupportFragmentManager();
            fm.beginTransaction()
                    .add(R.id.content, fragment, "ChooseMessageRecipientFragment")
                    .commit();
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        AnalyticsTracker.trackScreen(this, "private_message_recipient");
    }
}
