/*
 * Parcelable creator for the comment report's add-info step: createFromParcel reads one string and
 * resolves it with ReportFormat.valueOf, and newArray gives the typed array that Parcel needs.
 */
package com.pelnono.presentation.report;

import android.os.Parcel;
import android.os.Parcelable;

import reportformat.ReportFormat;

/**
 * Reads back an AddCommentReportInfoStep: the option's name, mapped back to its int code.
 */
final class AddCommentReportInfoStepCreator implements Parcelable.Creator<ReportStepParcelable.AddInfoStep.AddCommentReportInfoStep> {

    @Override
    public ReportStepParcelable.AddInfoStep.AddCommentReportInfoStep createFromParcel(Parcel in) {
        // That name must be the first value written for this step, since it is the only value read
        // back.
        return new ReportStepParcelable.AddInfoStep.AddCommentReportInfoStep(ReportFormat.valueOf(in.readString()));
    }

    @Override
    public ReportStepParcelable.AddInfoStep.AddCommentReportInfoStep[] newArray(int size) {
        return new ReportStepParcelable.AddInfoStep.AddCommentReportInfoStep[size];
    }
}
