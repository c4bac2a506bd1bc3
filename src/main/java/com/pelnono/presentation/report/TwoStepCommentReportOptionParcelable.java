/*
 * Represents a comment report option that needs a second step, pairing the option's int code with
 * the AddCommentReportInfoStep to move to. Parcelling writes the option as a name string, then
 * lets the action append its own option string, so the parcel holds two strings in that order.
 * Equality compares the int code and then the action by value.
 */
package com.pelnono.presentation.report;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import reportflow.ReportParcelableCreator;

import enums.IntEnums;

import reportformat.ReportFormat;

public final class TwoStepCommentReportOptionParcelable extends ReportOptionParcelable {
    public static final Parcelable.Creator<TwoStepCommentReportOptionParcelable> CREATOR = new ReportParcelableCreator(12);
    public final ReportStepParcelable.AddInfoStep.AddCommentReportInfoStep action;
    public final int option;

    public TwoStepCommentReportOptionParcelable(int option, ReportStepParcelable.AddInfoStep.AddCommentReportInfoStep action) {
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
        if (!(obj instanceof TwoStepCommentReportOptionParcelable)) {
            return false;
        }
        TwoStepCommentReportOptionParcelable twoStepCommentReportOptionParcelable = (TwoStepCommentReportOptionParcelable) obj;
        if (this.option != twoStepCommentReportOptionParcelable.option) {
            return false;
        }
        // The action is compared by value through its own equals, which compares its comment code.
        return Intrinsics.areEqual(this.action, twoStepCommentReportOptionParcelable.action);
    }

    @Override
    public final int hashCode() {
        // Adds the action's hash to the weighted ordinal of the option; a null action throws here.
        return this.action.hashCode() + (IntEnums.ordinal(this.option) * 31);
    }

    @Override
    public final String toString() {
        return "TwoStepCommentReportOptionParcelable(option=" + ReportFormat.toDisplayString(this.option) + ", action=" + this.action + ')';
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i5) {
        // The option is converted with ReportFormat.toName, the same form the action uses for its
        // own code.
        parcel.writeString(ReportFormat.toName(this.option));
        // The action writes its fields inline rather than with writeParcelable, so no class name
        // precedes it and the reader must read one more string for the action.
        this.action.writeToParcel(parcel, i5);
    }
}
