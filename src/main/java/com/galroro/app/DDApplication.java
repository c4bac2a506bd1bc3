/*
 * Initializes process-wide services at startup: it stores the singleton, configures the API client
 * with the saved tokens, starts deferred deep linking, Realm, logging and analytics, and loads the
 * emoji and smiley tables and the clickout store. As TokenRefresher.Callback, it writes refreshed
 * tokens to both the preferences and ApiServiceFactory, and logs the user out when the session
 * expires. A listener on the deferred deep link preferences opens the dispatch activity and shows
 * a toast whenever the "deeplink" key changes.
 */
package com.galroro.app;

import app.core.AppPreferences;

import app.realm.ClickoutStore;
import app.realm.DealRepository;

import app.emoji.EmojiShortcodes;

import app.smiley.SmileyProcessor;
import smiley.SmileyRegistry;

import network.client.ApiServiceFactory;
import client.TokenRefresher;

import ui.ContextProvider;

import analytics.AnalyticsHelper;
import analytics.DeferredLinkHandler;
import analytics.InstallReferrerTracker;

import logging.Logger;

import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.multidex.MultiDexApplication;

import com.appsflyer.AppsFlyerLib;
import com.galroro.app.auth.LoginActivity;
import com.galroro.app.deeplink.DeepLinkDispatchActivity;

import io.realm.Realm;

public class DDApplication extends MultiDexApplication implements TokenRefresher.Callback {
    /**
     * This is assigned in onCreate, so getInstance returns null before the application has been
     * created.
     */
    private static volatile DDApplication instance;
    /**
     * This is created lazily by getSessionManager and shared as static state.
     */
    private static volatile AppPreferences sessionManager;
    private SharedPreferences deferredDeepLinkPrefs;
    /**
     * The listener is kept in a field because SharedPreferences does not hold registered listeners
     * strongly, so an unreferenced lambda could be collected and stop receiving changes.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener deepLinkListener;

    public static synchronized DDApplication getInstance() {
        return instance;
    }

    /**
     * Only a change to the "deeplink" key opens a link. Any other key is just logged.
     */
    private void onDeepLinkPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        Logger.log("DEEPLINK_LISTENER", "Deep link changed");
        if ("deeplink".equals(str)) {
            String string = sharedPreferences.getString(str, null);
            Double.longBitsToDouble(sharedPreferences.getLong("timestamp", 0L));
            Logger.log("DEEPLINK_LISTENER", "Deep link retrieved: " + string);
            showDeepLink(string);
            return;
        }
        Logger.log("DEEPLINK_LISTENER", "Key: " + str);
    }

    /**
     * A null link shows deep_link_not_done, an empty one shows deep_link_notfound, and any other
     * value is shown as is. The dispatch activity always receives the raw value, null included.
     */
    private void showDeepLink(String str) {
        String string;
        if (str == null) {
            string = getString(R.string.deep_link_not_done);
        } else if (str.isEmpty()) {
            string = getString(R.string.deep_link_notfound);
        } else {
            string = str;
        }
        // The flag is Intent.FLAG_ACTIVITY_NEW_TASK, which Android requires when starting an
        // activity from a non-activity context such as the Application.
        DeepLinkDispatchActivity.startWithFlags(this, str, 268435456);
        Toast.makeText(this, string, 1).show();
        Logger.log("DEEPLINK", string);
    }

    @Override
    public void saveTokens(String str, String str2) {
        getSessionManager().setDdAccessToken(str);
        getSessionManager().setRefreshToken(str2);
        ApiServiceFactory.setTokens(str, str2);
    }

    @Override
    public void redirectIfSessionExpired() {
        // Logout happens only while logged in, so further expiry callbacks after logout do
        // nothing.
        if (getSessionManager().isLoggedIn()) {
            LoginActivity.logout(getApplicationContext(), null, false);
        }
    }

    public synchronized AppPreferences getSessionManager() {
        if (sessionManager == null) {
            sessionManager = new AppPreferences(this);
        }
        return sessionManager;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        InstallReferrerTracker.fetchInstallReferrer(this);
        // The API client is given the persisted tokens and this object as its refresh callback,
        // which receives saveTokens and redirectIfSessionExpired.
        ApiServiceFactory.init(this, getSessionManager().getDdAccessToken(), getSessionManager().getRefreshToken(), this);
        // A failure while setting up the deferred link is caught, so the rest of startup still
        // runs.
        try {
            new DeferredLinkHandler(this).initDeferredLink();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Mode 0 is MODE_PRIVATE.
        this.deferredDeepLinkPrefs = getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0);
        DDApplication application = this;
        SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener = (sharedPreferences, str) -> application.onDeepLinkPreferenceChanged(sharedPreferences, str);
        this.deepLinkListener = onSharedPreferenceChangeListener;
        this.deferredDeepLinkPrefs.registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
        // Realm.init must come before setDefaultConfiguration and before any default Realm
        // instance is opened.
        Realm.init(this);
        Realm.setDefaultConfiguration(DealRepository.createConfiguration());
        Logger.init(true, "DealsApp");
        AnalyticsHelper.initFirebase(this);
        AnalyticsHelper.initAppsFlyer(this);
        AppsFlyerLib.getInstance().start(this);
        // This passes the instance assigned at the top of onCreate.
        ContextProvider.init(instance);
        EmojiShortcodes.populateShortcodes();
        SmileyRegistry.initialize();
        SmileyProcessor.loadDefaultSmileys();
        new ClickoutStore().load();
    }
}
