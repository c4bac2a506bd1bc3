/*
 * Report option that sends a comment report in one step, pairing the chosen option (an int-coded
 * enum) with the send step to run. The constructor checks both. Equality and hashing use the
 * option and the step. writeToParcel writes the option's name, then has the step write its own
 * fields inline, and ReportParcelableCreator at index 5 restores it.
 */
package com.pelnono.presentation.report;

import android.os.Parcel;
import android.os.Parcelable;

import enums.IntEnums;

import guards.ParameterGuards;

import reportformat.ReportFormat;

import reportflow.ReportParcelableCreator;

import kotlin.jvm.internal.Intrinsics;

public final class OneStepCommentReportOptionParcelable extends ReportOptionParcelable {
    public static final Parcelable.Creator<OneStepCommentReportOptionParcelable> CREATOR = new ReportParcelableCreator(5);
    public final int option;
    public final ReportStepParcelable.SendStep.SendCommentReportStep action;

    public OneStepCommentReportOptionParcelable(int option, ReportStepParcelable.SendStep.SendCommentReportStep action)
    {
        ParameterGuards.checkEnumParameter(option, "option");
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
        if(!(other instanceof OneStepCommentReportOptionParcelable)) {
            return false;
        }
        OneStepCommentReportOptionParcelable other_ = (OneStepCommentReportOptionParcelable) other;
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
        // Equals the action hash plus ordinal*31; for example, ordinal 3 adds 93 to the step's
        // hash.
        return this.action.hashCode() + IntEnums.ordinal(this.option) * 31;
    }

    public String toString()
    {
        return "OneStepCommentReportOptionParcelable(option=" + ReportFormat.toDisplayString(this.option) + ", action=" + this.action + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(ReportFormat.toName(this.option));
        // The step writes itself inline rather than through writeParcelable, so no class name is
        // recorded, and the reader must expect a SendCommentReportStep right after the option
        // name.
        this.action.writeToParcel(out, flags);
    }
}
