package com.pelnono.analytics.model;

import android.os.Parcel;
import android.os.Parcelable;

import checks.Checks;

import parcel.ParcelCreator;

/**
 * Parcelable wrapper around one non-null string, which also serves as its equality, hash and
 * display value.
 */
public final class OcularContext implements Parcelable {

    public static final Parcelable.Creator<OcularContext> CREATOR = new ParcelCreator(5);
    public final String content;

    public OcularContext(String content) {
        // Rejects null up front, so hashCode and writeToParcel can dereference content without
        // checks.
        Checks.notNullParameter(content, "content");
        this.content = content;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OcularContext)) {
            return false;
        }
        OcularContext ocularContext = (OcularContext) obj;
        // Equality rests on content alone, matching hashCode, so two instances with the same
        // string are interchangeable as map keys.
        if (!Checks.valuesEqual(this.content, ocularContext.content)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.content.hashCode();
    }

    @Override
    public final String toString() {
        return this.content;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Checks.notNullParameter(parcel, "out");
        parcel.writeString(this.content);
    }
}
