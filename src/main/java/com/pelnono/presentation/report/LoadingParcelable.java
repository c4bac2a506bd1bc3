/*
 * Navigation state showing that the report flow is loading, wrapping the screen it is loading for.
 * That target may be null: hashCode maps null to 0 and equals compares in a null-aware way.
 * writeToParcel nests the target as a parcelable, and ReportParcelableCreator at index 4 restores
 * it.
 */
package com.pelnono.presentation.report;

import android.os.Parcel;
import android.os.Parcelable;

import reportflow.ReportParcelableCreator;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingParcelable implements ReportScreenNavigationParcelable {
    public static final Parcelable.Creator<LoadingParcelable> CREATOR = new ReportParcelableCreator(4);
    public final ReportScreenNavigationParcelable loadingFor;

    public LoadingParcelable(ReportScreenNavigationParcelable loadingFor)
    {
        super();
        this.loadingFor = loadingFor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if(!(other instanceof LoadingParcelable)) {
            return false;
        }
        LoadingParcelable other_ = (LoadingParcelable) other;
        if(!Intrinsics.areEqual(this.loadingFor, other_.loadingFor)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.loadingFor == null ? 0 : this.loadingFor.hashCode();
    }

    public String toString()
    {
        return "LoadingParcelable(loadingFor=" + this.loadingFor + ')';
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // writeParcelable records the target's class along with its data, so a null target or any
        // screen subtype can be written.
        out.writeParcelable(this.loadingFor, flags);
    }
}
