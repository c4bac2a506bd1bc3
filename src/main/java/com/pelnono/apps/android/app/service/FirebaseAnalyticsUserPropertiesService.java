/*
 * Reports the user's display and content settings to AnalyticsTracker as user properties, then
 * attaches the server-issued device id if one is stored. onHandleWork reads each value from
 * AppPreferences or a private SharedPreferences file and passes it on directly, and keeps no state
 * between runs.
 */
package com.pelnono.apps.android.app.service;

import analytics.AnalyticsTracker;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import preferences.AppPreferences;
import androidx.core.app.JobIntentService;

public class FirebaseAnalyticsUserPropertiesService extends JobIntentService {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onHandleWork(Intent intent) {
        Context context = getApplicationContext();
        AppPreferences preferencesVersion = new AppPreferences(this);
        // The property is true only when the stored mode string parses to 2. A stored value that
        // is not an integer makes parseInt throw.
        AnalyticsTracker.setUserProperty(context, "enable_night_mode", Integer.parseInt(preferencesVersion.sharedPreferences.getString("application_default_night_mode", AppPreferences.DEFAULT_NIGHT_MODE)) == 2);
        AnalyticsTracker.setUserProperty(context, "show_expired_deals", preferencesVersion.showExpiredDeals(context));
        AnalyticsTracker.setUserProperty(context, "show_expired_discussions", preferencesVersion.showExpiredDiscussions(context));
        AnalyticsTracker.setUserProperty(context, "show_local_deals", preferencesVersion.showLocalDeals(context));
        AnalyticsTracker.setUserProperty(context, "show_nsfw_images", preferencesVersion.showNsfwImages(context));
        SharedPreferences preferences = context.getSharedPreferences("pepper_preferences", MODE_PRIVATE);
        // -1 marks a missing id, so ids of 0 or more are forwarded.
        long deviceIdFromServer = preferences.getLong("device_id_from_server", -1);
        if (deviceIdFromServer > -1) {
            AnalyticsTracker.setDeviceId(context, deviceIdFromServer);
        }
    }
}
