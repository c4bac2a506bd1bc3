/*
 * An image span that points at an arbitrary URL and writes itself to HTML as a bare img element
 * whose src attribute is the inherited location. Storing the location and parceling are left to
 * UrlImageLocationSpan; this class only adds a CREATOR and the HTML output.
 */
package com.pelnono.apps.android.text.style;

import android.os.Parcel;

import html.HtmlTags;

public class ExternalUrlImageLocationSpan extends UrlImageLocationSpan {

    public static final Creator<ExternalUrlImageLocationSpan> CREATOR = new Creator<ExternalUrlImageLocationSpan>() {

        @Override
        public ExternalUrlImageLocationSpan createFromParcel(Parcel in) {
            return new ExternalUrlImageLocationSpan(in);
        }

        @Override
        public ExternalUrlImageLocationSpan[] newArray(int size) {
            return new ExternalUrlImageLocationSpan[size];
        }
    };

    public ExternalUrlImageLocationSpan(String url) {
        super(url);
    }

    public ExternalUrlImageLocationSpan(Parcel in) {
        super(in);
    }

    @Override
    public void appendHtml(StringBuilder sb) {
        // Taken in order, the strings passed across these two calls spell out <img
        // src="location"/>.
        HtmlTags.append(sb, 0, "<img", " ", "src=\"");
        HtmlTags.append(sb, location, "\"", "/>");
    }
}
