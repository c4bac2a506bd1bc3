/*
 * Represents a thread report option that needs a second step, pairing a thread option with the
 * AddThreadReportInfoStep to move to. Parcelling writes the option's name, then the action writes
 * its own option name, so the parcel holds two strings in that order. Equality requires the same
 * option by == and an action that compares equal by value. Both fields must be non-null, because
 * hashCode and writeToParcel dereference them.
 */
package com.pelnono.presentation.report;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import reportflow.ReportParcelableCreator;

import reportoption.ThreadReportOption;

public final class TwoStepThreadReportOptionParcelable extends ReportOptionParcelable {
    public static final Parcelable.Creator<TwoStepThreadReportOptionParcelable> CREATOR = new ReportParcelableCreator(13);
    public final ReportStepParcelable.AddInfoStep.AddThreadReportInfoStep action;
    public final ThreadReportOption option;

    public TwoStepThreadReportOptionParcelable(ThreadReportOption option, ReportStepParcelable.AddInfoStep.AddThreadReportInfoStep action) {
        super();
        this.option = option;
        this.action = action;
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
        if (!(obj instanceof TwoStepThreadReportOptionParcelable)) {
            return false;
        }
        TwoStepThreadReportOptionParcelable twoStepThreadReportOptionParcelable = (TwoStepThreadReportOptionParcelable) obj;
        // Compared with ==, as the action does for its own option.
        if (this.option != twoStepThreadReportOptionParcelable.option) {
            return false;
        }
        return Intrinsics.areEqual(this.action, twoStepThreadReportOptionParcelable.action);
    }

    @Override
    public final int hashCode() {
        // For example, an action hash of 5 and an option hash of 2 give 5 + 2 * 31 = 67.
        return this.action.hashCode() + (this.option.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TwoStepThreadReportOptionParcelable(option=" + this.option + ", action=" + this.action + ')';
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i5) {
        parcel.writeString(this.option.name());
        // Inlined without a class marker; the creator must read the action's single name string
        // right after the option's.
        this.action.writeToParcel(parcel, i5);
    }
}
