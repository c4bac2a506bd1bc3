/*
 * Handles an install-referrer broadcast: turns its "referrer" extra into a query string, logs the
 * campaign and source parameters, and records an app-install debug event. It returns early when
 * extras or the referrer are missing.
 */
package analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import logging.Logger;

public class InstallReferrerReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String referrerString = null;
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }

        referrerString = extras.getString("referrer");
        if (referrerString == null) {
            return;
        }

        // The "?" prefix lets Uri read the raw referrer as a query, so
        // "utm_source=x&utm_campaign=y" yields "y" for utm_campaign.
        Uri referrerUri = Uri.parse("?" + referrerString);
        Logger.debug(referrerUri);
        Logger.debug(referrerUri.getQueryParameter("utm_campaign"));
        Logger.debug(referrerUri.getQueryParameter("utm_source"));

        AnalyticsHelper.recordDebugEvent("App Install", "app_installed", "Android App Install", referrerUri.toString());

    }
}
