/*
 * Parcelable creator for the thread report's add-info step: createFromParcel reads one string and
 * resolves it with ThreadReportOption.valueOf, and newArray gives the typed array that Parcel
 * needs.
 */
package com.pelnono.presentation.report;

import android.os.Parcel;
import android.os.Parcelable;

import reportoption.ThreadReportOption;

/**
 * Reads back an AddThreadReportInfoStep: the option's name, as writeToParcel writes it.
 */
final class AddThreadReportInfoStepCreator implements Parcelable.Creator<ReportStepParcelable.AddInfoStep.AddThreadReportInfoStep> {

    @Override
    public ReportStepParcelable.AddInfoStep.AddThreadReportInfoStep createFromParcel(Parcel in) {
        // Only one string is read, so the step must write the option's name with nothing before
        // it.
        return new ReportStepParcelable.AddInfoStep.AddThreadReportInfoStep(ThreadReportOption.valueOf(in.readString()));
    }

    @Override
    public ReportStepParcelable.AddInfoStep.AddThreadReportInfoStep[] newArray(int size) {
        return new ReportStepParcelable.AddInfoStep.AddThreadReportInfoStep[size];
    }
}
