/*
 * Static wrappers that look up FirebaseAnalytics for the given context on every call and keep no
 * state of their own. Screens go out as SCREEN_VIEW events. The named helpers send fixed event
 * names with no parameters through trackEvent, while trackUserState and setDeviceId both end in
 * Firebase user properties.
 */
package analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Records the threads app's screens and events with Firebase Analytics.
 */
public final class AnalyticsTracker {

    private AnalyticsTracker() {
    }

    /**
     * Records that the activity shows the named screen.
     */
    public static void trackScreen(Activity activity, String screenName) {
        // A capacity of 2 matches the two parameters put in next.
        Bundle params = new Bundle(2);
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        // The screen class is the activity's simple name, such as MainActivity, with no package.
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, activity.getClass().getSimpleName());
        FirebaseAnalytics.getInstance(activity).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }

    /**
     * Records an event with its parameters (null for none).
     */
    public static void trackEvent(Context context, String name, Bundle params) {
        FirebaseAnalytics.getInstance(context).logEvent(name, params);
    }

    /**
     * Sets a property of the user that later events carry, e.g. whether they are logged in.
     */
    public static void setUserProperty(Context context, String name, boolean value) {
        // User properties are strings, so the flag is stored as true or false.
        FirebaseAnalytics.getInstance(context).setUserProperty(name, String.valueOf(value));
    }

    /**
     * Names the device (its id at the API) in later events.
     */
    public static void setDeviceId(Context context, long deviceId) {
        // The property name is fixed, so each call replaces the previous id; 42 is stored as 42.
        FirebaseAnalytics.getInstance(context).setUserProperty("device_id", String.valueOf(deviceId));
    }

    /**
     * Records an event that a view model hands over: its name (a String), with no parameters.
     */
    public static void track(Context context, Object event) {
        // The event name is whatever the object's toString returns.
        trackEvent(context, String.valueOf(event), null);
    }

    /** Records that the application settings were opened. */
    public static void trackOpenAppSettings(Context context) {
        trackEvent(context, "open_settings_app", null);
    }

    /** Records that the Pepper notification settings were opened. */
    public static void trackOpenPepperNotificationSettings(Context context) {
        trackEvent(context, "open_settings_notif_pepper", null);
    }

    /** Sets a yes/no state of the user (e.g. "logged_in") on later events. */
    public static void trackUserState(Context context, String name, boolean value) {
        setUserProperty(context, name, value);
    }
}
