package com.pelnono.presentation.report;

import android.os.Parcel;
import android.os.Parcelable;

import creators.ReportParcelableCreator;

import reportoption.ThreadReportOption;

import strings.StringBuilders;

public final class ReportStepParcelable$SendStep$SendThreadReportStep implements ReportStepParcelable {
    /**
     * Creator index 9; it must differ from the other indices passed to ReportParcelableCreator.
     */
    public static final Parcelable.Creator<ReportStepParcelable$SendStep$SendThreadReportStep> CREATOR = new ReportParcelableCreator(9);
    public final String additionalInfo;
    public final ThreadReportOption threadReportOption;

    public ReportStepParcelable$SendStep$SendThreadReportStep(ThreadReportOption threadReportOption, String additionalInfo) {
        this.threadReportOption = threadReportOption;
        this.additionalInfo = additionalInfo;
    }

    @Override
    public final String toString() {
        // additionalInfo is appended as given, so a null value appears as "null".
        return StringBuilders.appendAndBuild(new StringBuilder("SendThreadReportStep(threadReportOption=").append(this.threadReportOption).append(", additionalInfo="), this.additionalInfo, ')');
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
        if (!(obj instanceof ReportStepParcelable$SendStep$SendThreadReportStep)) {
            return false;
        }
        ReportStepParcelable$SendStep$SendThreadReportStep reportStepParcelable$SendStep$SendThreadReportStep = (ReportStepParcelable$SendStep$SendThreadReportStep) obj;
        if (this.threadReportOption != reportStepParcelable$SendStep$SendThreadReportStep.threadReportOption) {
            return false;
        }
        return ip.a_2.d(this.additionalInfo, reportStepParcelable$SendStep$SendThreadReportStep.additionalInfo);
    }

    @Override
    public final int hashCode() {
        // A null threadReportOption throws here, yet equals would still match two such steps.
        int hashCode = this.threadReportOption.hashCode() * 31;
        String str = this.additionalInfo;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i5) {
        // Parcel layout is the enum name followed by additionalInfo, which may be null; a null
        // option throws.
        parcel.writeString(this.threadReportOption.name());
        parcel.writeString(this.additionalInfo);
    }
}
