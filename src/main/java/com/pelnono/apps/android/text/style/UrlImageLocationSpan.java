/*
 * Base for image spans whose location is one string. The string is kept in a final field and is
 * the only value this class writes to or reads from a Parcel.
 */
package com.pelnono.apps.android.text.style;

import android.os.Parcel;

public abstract class UrlImageLocationSpan extends ParcelableImageLocationSpan
{

    public final String location;

    public UrlImageLocationSpan(String location)
    {
        this.location = location;
    }

    @Override
    public String getLocation()
    {
        return this.location;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        // A subclass that adds fields must write them after this string and read them after this
        // class's Parcel constructor.
        parcel.writeString(this.location);
    }

    public UrlImageLocationSpan(Parcel parcel)
    {
        this.location = parcel.readString();
    }
}
