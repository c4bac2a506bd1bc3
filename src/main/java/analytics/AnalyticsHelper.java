/*
 * Forwards app analytics to Firebase Analytics and AppsFlyer through static methods that share
 * three static fields set by the two init methods. trackEvent logs an event to the local Logger
 * and Firebase, then to AppsFlyer, and reports exceptions to Crashlytics instead of throwing them.
 * initFirebase has to run before any Firebase-bound method, since those methods call the stored
 * instance directly. AppsFlyer events are dropped until initAppsFlyer has stored the application
 * context. trackNotificationClick reads a notification extra from an activity's intent and sends
 * it through trackEvent.
 */
package analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.HashMap;
import java.util.Map;

import logging.Logger;

/**
 * This class provides unified methods to track analytics.
 */

public class AnalyticsHelper {
    /**
     * Set by initFirebase and read by logFirebaseEvent and trackScreen.
     */
    private static FirebaseAnalytics firebaseAnalytics;
    private static AppsFlyerLib appsFlyer;
    /**
     * Holds the application context rather than the context passed in, so it outlives any
     * activity. Its being non-null is the gate trackAppsFlyerEvent checks before logging.
     */
    private static Context appContext;

    /**
     * Maps the three-part event onto Firebase: Action becomes the event name, while Category and
     * Label go into the item-category and item-name parameters.
     */
    private static void logFirebaseEvent(String Category, String Action, String Label) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, Category);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, Label);
        firebaseAnalytics.logEvent(Action, bundle);
    }

    public static void initFirebase(Context context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public static void initAppsFlyer(Context context) {
        appContext = context.getApplicationContext();
        appsFlyer = AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", null, context);
    }

    public static void trackEvent(String Category, String Action, String Label) {
        try {
            // recordEvent catches its own exceptions, so this outer catch mostly sees failures
            // from the AppsFlyer step.
            recordEvent(Category, Action, Label, 0);
            trackAppsFlyerEvent(Category, Action, Label);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private static void recordEvent(String Category, String Action, String Label, long Value) {
        try {

            Logger.log("Event recorded: \n\tCategory: " + Category + "\tAction: " + Action + "\tLabel: " + Label);
            logFirebaseEvent(Category, Action, Label);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same Logger-then-Firebase path as recordEvent, but is public so that other
     * classes, such as the install referrer receiver, can call it.
     */
    public static void recordDebugEvent(String Category, String Action, String Label, String Value) {
        try {

            Logger.log("Event recorded: \n\tCategory: " + Category + "\tAction: " + Action + "\tLabel: " + Label);
            logFirebaseEvent(Category, Action, Label);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void trackScreen(String screenName, Activity activity) {
        // Null names are dropped before any bundle is built. The screen is reported twice: as the
        // activity's current screen, and as a select_content event whose item id is the name and
        // whose content type is "screen".
        if (screenName == null) return;
        /**
         * Record Screen View
         */
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, screenName);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "screen");

        firebaseAnalytics.setCurrentScreen(activity, screenName, null);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    public static void trackAppsFlyerEvent(String Category, String Action, String Label) {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("af_content_type", Category);
        eventValue.put("af_content", Label);
        // Events logged before initAppsFlyer has run are dropped, not queued.
        if (appContext != null) {
            appsFlyer.logEvent(appContext, Action, eventValue);
        }
    }

    public static void trackNotificationClick(Activity activity) {
        Bundle bundle = activity.getIntent().getExtras();
        // A tracked click needs both intent extras and a "GCM Notification" entry, and that
        // entry's string becomes the event label.
        if (bundle != null) {
            if (bundle.containsKey("GCM Notification")) {
                String data = bundle.getString("GCM Notification");
                AnalyticsHelper.trackEvent("GCM Notification", "click", data);
            }
        }
    }
}
