/*
 * Parcelable first screen of the report flow, holding the list of report options to show. Equality
 * and hashing defer to the list. writeToParcel writes the option count and then each option as a
 * parcelable, which ReportParcelableCreator at index 3 reads back.
 */
package com.pelnono.presentation.report;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import reportflow.ReportParcelableCreator;

import kotlin.jvm.internal.Intrinsics;

import text.StringBuilders;

public final class FirstScreenParcelable implements ReportScreenNavigationParcelable {
    public static final Parcelable.Creator<FirstScreenParcelable> CREATOR = new ReportParcelableCreator(3);
    public final List<ReportOptionParcelable> options;

    /**
     * Takes a raw ArrayList, so element types are not checked here; an element that is not
     * Parcelable only fails later, at the cast in writeToParcel.
     */
    public FirstScreenParcelable(ArrayList options)
    {
        this.options = options;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if(!(other instanceof FirstScreenParcelable)) {
            return false;
        }
        FirstScreenParcelable other_ = (FirstScreenParcelable) other;
        if(!Intrinsics.areEqual(this.options, other_.options)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.options.hashCode();
    }

    public String toString()
    {
        return StringBuilders.appendAndClose(new StringBuilder("FirstScreenParcelable(options="), this.options, ')');
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        Collection collection = this.options;
        // The size prefix tells the reader how many parcelables follow; an empty list writes just
        // 0.
        out.writeInt(collection.size());
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            Parcelable parcelable = (Parcelable) iterator.next();
            out.writeParcelable(parcelable, flags);
        }
    }
}
