/*
 * Gives screens one static entry point for showing a URL: it builds an explicit intent for
 * WebViewActivity, carrying the URI as a string extra, and starts it from the caller.
 */
package com.galroro.app.util.chrometabs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens web pages for the app. The app ships no custom-tabs browser support, so a page opens in
 * the in-app WebViewActivity.
 */
public final class CustomTabActivityHelper {

    /**
     * Private, so this holder of a static method is never instantiated.
     */
    private CustomTabActivityHelper() {
    }

    public static void openCustomTab(Activity activity, Uri uri) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra(WebViewActivity.EXTRA_URL, uri.toString());
        activity.startActivity(intent);
    }
}
