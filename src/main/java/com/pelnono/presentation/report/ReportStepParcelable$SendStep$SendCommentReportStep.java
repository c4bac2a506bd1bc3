package com.pelnono.presentation.report;

import android.os.Parcel;
import android.os.Parcelable;

import creators.ReportParcelableCreator;

import enums.EnumCodes;

import reportformat.ReportFormat;

import strings.StringBuilders;

public final class ReportStepParcelable$SendStep$SendCommentReportStep implements ReportStepParcelable {
    /**
     * The index 8 given to the shared creator has to be unique among the report parcelables; 9 to
     * 13 are used by the other classes.
     */
    public static final Parcelable.Creator<ReportStepParcelable$SendStep$SendCommentReportStep> CREATOR = new ReportParcelableCreator(8);
    public final String additionalInfo;
    public final int commentReportOption;

    public ReportStepParcelable$SendStep$SendCommentReportStep(int commentReportOption, String additionalInfo) {
        this.commentReportOption = commentReportOption;
        this.additionalInfo = additionalInfo;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder("SendCommentReportStep(commentReportOption=").append(ReportFormat.toDisplayString(this.commentReportOption)).append(", additionalInfo="), this.additionalInfo, ')');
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
        if (!(obj instanceof ReportStepParcelable$SendStep$SendCommentReportStep)) {
            return false;
        }
        ReportStepParcelable$SendStep$SendCommentReportStep reportStepParcelable$SendStep$SendCommentReportStep = (ReportStepParcelable$SendStep$SendCommentReportStep) obj;
        if (this.commentReportOption != reportStepParcelable$SendStep$SendCommentReportStep.commentReportOption) {
            return false;
        }
        // additionalInfo may be null; both hashCode and this comparison accept that.
        return ip.a_2.d(this.additionalInfo, reportStepParcelable$SendStep$SendCommentReportStep.additionalInfo);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination: the option hash is scaled first, then the
        // additionalInfo hash is added, with 0 used for a null string.
        int i5 = EnumCodes.hashOf(this.commentReportOption) * 31;
        String str = this.additionalInfo;
        return i5 + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i5) {
        // Field order in the parcel is option name, then additionalInfo; the creator must read
        // them in this order.
        parcel.writeString(ReportFormat.toName(this.commentReportOption));
        parcel.writeString(this.additionalInfo);
    }
}
