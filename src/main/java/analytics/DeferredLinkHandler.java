/*
 * Reads the single link the analytics SDK left in its preferences, clears it and opens it through
 * DeepLinkDispatchActivity. A missing or empty value does nothing.
 */
package analytics;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.galroro.app.deeplink.DeepLinkDispatchActivity;

import logging.Logger;

/**
 * Deferred deep links are written by the analytics SDK into the preferences file below, under
 * "deeplink". Links that arrive while the app runs reach the Application's listener; this class
 * handles a link that was stored before the app started.
 */
public class DeferredLinkHandler {

    static final String PREFS_NAME = "google.analytics.deferred.deeplink.prefs";
    static final String KEY_DEEPLINK = "deeplink";

    private final Context context;

    public DeferredLinkHandler(Context context) {
        // Only the application context is kept, so the handler keeps no activity alive.
        this.context = context.getApplicationContext();
    }

    /**
     * A stored link is dispatched once and then removed, so the next start does not open it
     * again.
     */
    public void initDeferredLink() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String link = prefs.getString(KEY_DEEPLINK, null);
        if (link == null || link.isEmpty()) {
            return;
        }
        Logger.log("DEEPLINK", "Deferred deep link: " + link);
        // The key is removed before the dispatch, so a start that fails still never repeats the
        // link.
        prefs.edit().remove(KEY_DEEPLINK).apply();
        // An activity started from the application context needs a new task, which is why the flag
        // is passed.
        DeepLinkDispatchActivity.startWithFlags(context, link, Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
