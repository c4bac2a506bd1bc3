/*
 * fetchInstallReferrer opens a one-off connection to the referrer service. On an OK setup the
 * listener reads the referrer, passes it to record and closes the connection. record turns the raw
 * query string into URI text and sends it as a debug event through AnalyticsHelper.
 */
package analytics;

import android.content.Context;
import android.net.Uri;
import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import logging.Logger;

/**
 * Reads the install referrer from the Play Store once per process and records it the same way
 * InstallReferrerReceiver records the broadcast form.
 */
public final class InstallReferrerTracker {

    private InstallReferrerTracker() {
    }

    /**
     * Asynchronous. Without a Play Store, or when the referrer cannot be read, nothing is
     * recorded.
     */
    public static void fetchInstallReferrer(Context context) {
        // The application context keeps the client from holding on to the caller's activity.
        final InstallReferrerClient client = InstallReferrerClient.newBuilder(context.getApplicationContext()).build();
        client.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    try {
                        ReferrerDetails details = client.getInstallReferrer();
                        record(details.getInstallReferrer());
                    } catch (RemoteException e) {
                        // A failed read is reported, and the connection is still ended below.
                        Logger.report(e);
                    }
                } else {
                    Logger.log("INSTALL_REFERRER", "Referrer not available: " + responseCode);
                }
                client.endConnection();
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
                // A disconnect is only logged; no reconnect is tried.
                Logger.log("INSTALL_REFERRER", "Referrer service disconnected");
            }
        });
    }

    /**
     * The referrer is a query string such as "utm_source=x&amp;utm_campaign=y".
     */
    static void record(String referrer) {
        if (referrer == null) {
            return;
        }
        // The leading ? makes the text a URI query, so utm_source=x becomes ?utm_source=x, which
        // is what gets recorded.
        Uri referrerUri = Uri.parse("?" + referrer);
        AnalyticsHelper.recordDebugEvent("App Install", "app_installed", "Android App Install", referrerUri.toString());
    }
}
