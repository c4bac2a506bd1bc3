/*
 * Wraps DDActivity's onCreate with work on both sides: the preferences and the intent data come
 * before super, so they are ready when the layout is inflated, and the content root is looked up
 * after it. onResume reports the screen label every time the screen comes back to the front, not
 * just on its first start.
 */
package com.galroro.app.common.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import analytics.AnalyticsHelper;
import app.core.AppPreferences;
import app.login2.SnackbarUtils;
import app.util.StringUtils;

/**
 * The base of the deals app's screens: on top of DDActivity it reads the starting intent
 * (getIntentData) before the layout is made, gives the screen the app preferences and reports the
 * screen to analytics when it comes to the front.
 */
public abstract class BaseActivity extends DDActivity {

    /** The app preferences: the signed-in user, tokens and settings. */
    protected AppPreferences mPreferences;

    /** The window's content frame; it stays the same when a screen sets its own content view. */
    protected View rootView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The preferences are created before getIntentData, so overrides may read them.
        mPreferences = new AppPreferences(this);
        if (getIntent() != null) {
            getIntentData(getIntent());
        }
        // super inflates the layout, which is why getIntentData must not touch views.
        super.onCreate(savedInstanceState);
        // Until this line rootView is null, so snack bars on rootView must wait until onCreate has
        // run.
        rootView = findViewById(android.R.id.content);
    }

    /** Asks a signed-out user to log in, with a snack bar on view whose action opens the log-in screen. */
    protected void showSignInSnackBarWithSource(String message, View view, String source, String feature) {
        SnackbarUtils.showLoginSnackbarWithExtra(this, view, message, source, feature);
    }

    /** As above, on the window's content. */
    protected void showSignInSnackBarWithSource(String message, String source, String feature) {
        showSignInSnackBarWithSource(message, rootView, source, feature);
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
        // A null or blank label skips reporting, so screens that keep the default null are never
        // tracked.
        if (StringUtils.isValidString(label)) {
            AnalyticsHelper.trackScreen(label, this);
        }
    }
}
