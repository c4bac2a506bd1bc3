/*
 * Singleton navigation marker for the sent state of the report flow; it holds no data and is
 * restored from a parcel by ReportParcelableCreator at index 7.
 */
package com.pelnono.presentation.report;

import android.os.Parcel;
import android.os.Parcelable;

import reportflow.ReportParcelableCreator;

import kotlin.jvm.internal.Intrinsics;

public final class ReportSentParcelable implements ReportScreenNavigationParcelable {
    public static final ReportSentParcelable INSTANCE = new ReportSentParcelable();
    public static final Parcelable.Creator<ReportSentParcelable> CREATOR = new ReportParcelableCreator(7);

    @Override
    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // A constant 1 is the only payload written.
        out.writeInt(1);
    }
}
