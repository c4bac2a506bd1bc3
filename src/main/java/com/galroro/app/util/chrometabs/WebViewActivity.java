/*
 * Builds its whole UI in onCreate. A WebView created in code becomes the content view, and then
 * the URL extra from the starting intent, when present, is loaded into it.
 */
package com.galroro.app.util.chrometabs;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the web page whose URL is in the "extra.url" extra inside the app; links on the page open
 * in the same view. Without a URL the page stays blank.
 */
public class WebViewActivity extends AppCompatActivity {

    /**
     * This is the key that CustomTabActivityHelper writes the URL under; both sides must use this
     * constant.
     */
    public static final String EXTRA_URL = "extra.url";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // The default WebViewClient makes the WebView itself load the pages that links lead to,
        // rather than handing them to another app.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        // getStringExtra returns null when the intent carries no such extra, which the check below
        // relies on.
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
