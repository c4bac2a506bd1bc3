/*
 * Thread counterpart of the one-step comment option, pairing a ThreadReportOption enum with the
 * thread send step to run. equals compares the option by reference and the step with equals. The
 * parcel holds the option's enum name followed by the step's own inline fields, and
 * ReportParcelableCreator at index 6 reads them back.
 */
package com.pelnono.presentation.report;

import android.os.Parcel;
import android.os.Parcelable;

import reportflow.ReportParcelableCreator;

import kotlin.jvm.internal.Intrinsics;

import reportoption.ThreadReportOption;

public final class OneStepThreadReportOptionParcelable extends ReportOptionParcelable {
    public static final Parcelable.Creator<OneStepThreadReportOptionParcelable> CREATOR = new ReportParcelableCreator(6);
    public final ThreadReportOption option;
    public final ReportStepParcelable.SendStep.SendThreadReportStep action;

    public OneStepThreadReportOptionParcelable(ThreadReportOption option, ReportStepParcelable.SendStep.SendThreadReportStep action)
    {
        Intrinsics.checkNotNullParameter(option, "option");
        Intrinsics.checkNotNullParameter(action, "action");
        this.option = option;
        this.action = action;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if(!(other instanceof OneStepThreadReportOptionParcelable)) {
            return false;
        }
        OneStepThreadReportOptionParcelable other_ = (OneStepThreadReportOptionParcelable) other;
        // Reference comparison is enough here because each enum constant is a single instance.
        if(this.option != other_.option) {
            return false;
        }
        if(!Intrinsics.areEqual(this.action, other_.action)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // An enum's hashCode is identity-based, so this value can differ between processes; it is
        // never written to the parcel.
        return this.action.hashCode() + this.option.hashCode() * 31;
    }

    public String toString()
    {
        return "OneStepThreadReportOptionParcelable(option=" + this.option + ", action=" + this.action + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Stored by constant name, so renaming a constant would stop parcels written earlier from
        // matching a constant by name.
        out.writeString(this.option.name());
        this.action.writeToParcel(out, flags);
    }
}
