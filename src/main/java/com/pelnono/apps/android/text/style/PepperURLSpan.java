/*
 * A link span that sends clicks to the app's DispatchActivity with the stored URL and draws links
 * without an underline. For one fixed host, getURL returns the URL tagged with a source value.
 */
package com.pelnono.apps.android.text.style;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;

import com.pelnono.apps.android.app.activity.DispatchActivity;

import links.UriHandler;

public class PepperURLSpan extends URLSpan {

    public static final Creator<PepperURLSpan> CREATOR = new Creator<PepperURLSpan>() {

        @Override
        public PepperURLSpan createFromParcel(Parcel in) { return new PepperURLSpan(in); }

        @Override
        public PepperURLSpan[] newArray(int size) {
            return new PepperURLSpan[size];
        }
    };

    public PepperURLSpan(String url) {
        super(url);
    }

    public PepperURLSpan(Parcel src) {
        super(src);
    }

    @Override
    public String getURL() {
        // Only an exact host match is tagged, so another subdomain, or a string with no host,
        // keeps the original URL.
        String originalUrl = super.getURL();

        Uri uri = Uri.parse(originalUrl);
        String host = uri.getHost();
        if ("www.deals.example".equals(host)) {
            return UriHandler.withSource(uri, "android_app").toString();
        }

        return originalUrl;
    }

    @Override
    public void onClick(View widget) {
        // Uses super.getURL, so the dispatched intent carries the untagged URL rather than the
        // value getURL returns.
        Uri uri = Uri.parse(super.getURL());
        Context context = widget.getContext();
        Intent intent = new Intent(context, DispatchActivity.class);
        intent.setData(uri);
        context.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Runs after the base styling, so the link keeps URLSpan's color but loses the underline.
        ds.setUnderlineText(false);
    }
}
