/*
 * Stand-in for the Xiaomi GetApps install-referrer listener (com.miui.referrer.api), which no
 * registry serves. AppsFlyer 6.12.2 has a class implementing it; without the type that class cannot
 * load and AppsFlyer's init fails. The referrer client itself stays absent, so AppsFlyer finds no
 * GetApps store and skips that referrer.
 */
package com.miui.referrer.api;

/** Told when the connection to the GetApps referrer service is set up or lost. */
public interface GetAppsReferrerStateListener {

    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
