/*
 * Singleton navigation marker for cancelling the report flow; it carries no data and is rebuilt
 * from a parcel by the shared ReportParcelableCreator at index 1.
 */
package com.pelnono.presentation.report;

import android.os.Parcel;
import android.os.Parcelable;

import reportflow.ReportParcelableCreator;

import kotlin.jvm.internal.Intrinsics;

public final class CancelReportParcelable implements ReportScreenNavigationParcelable {
    public static final CancelReportParcelable INSTANCE = new CancelReportParcelable();
    public static final Parcelable.Creator<CancelReportParcelable> CREATOR = new ReportParcelableCreator(1);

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
