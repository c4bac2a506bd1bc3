package com.galroro.app.common.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import analytics.AnalyticsHelper;
import app.core.AppPreferences;
import app.util.StringUtils;

/**
 * The base of the deals app's screens: on top of DDActivity it reads the starting intent
 * (getIntentData) before the layout is made, gives the screen the app preferences and reports the
 * screen to analytics when it comes to the front.
 */
public abstract class BaseActivity extends DDActivity {

    /** The app preferences: the signed-in user, tokens and settings. */
    protected AppPreferences mPreferences;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mPreferences = new AppPreferences(this);
        if (getIntent() != null) {
            getIntentData(getIntent());
        }
        super.onCreate(savedInstanceState);
    }

    /** Reads the extras of the intent the screen was started with; runs before the layout is made. */
    protected void getIntentData(Intent intent) {
    }

    /** The screen's name in analytics; null or empty reports nothing. */
    public String getAnalyticsScreenLabel() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        String label = getAnalyticsScreenLabel();
        if (StringUtils.isValidString(label)) {
            AnalyticsHelper.trackScreen(label, this);
        }
    }
}
