/*
 * Base for parcelable image spans that also provide a location and HTML output; the only thing
 * fixed here is describeContents, at 0.
 */
package com.pelnono.apps.android.text.style;

import android.os.Parcelable;

import markup.HtmlAppendable;
import markup.LocationProvider;

public abstract class ParcelableImageLocationSpan implements LocationProvider, Parcelable, HtmlAppendable {

    @Override
    public int describeContents() {
        return 0;
    }
}
