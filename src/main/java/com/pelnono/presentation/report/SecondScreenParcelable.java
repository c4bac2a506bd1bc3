/*
 * Parcels the state of the report's second screen, which pairs the add-info step that led there
 * with the additional-info form. The step is written with writeParcelable, which records its class
 * so the reader can find the right creator for whichever AddInfoStep subtype it is. The form
 * writes its fields inline after the step, with no type marker, so the creator has to read a form
 * next. Both fields must be non-null, because hashCode and writeToParcel dereference them.
 */
package com.pelnono.presentation.report;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import reportflow.ReportParcelableCreator;

public final class SecondScreenParcelable implements ReportScreenNavigationParcelable {
    public static final Parcelable.Creator<SecondScreenParcelable> CREATOR = new ReportParcelableCreator(10);
    public final AdditionalReportInfoFormParcelable form;
    public final ReportStepParcelable.AddInfoStep reportStep;

    public SecondScreenParcelable(ReportStepParcelable.AddInfoStep reportStep, AdditionalReportInfoFormParcelable form) {
        this.reportStep = reportStep;
        this.form = form;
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
        if (!(obj instanceof SecondScreenParcelable)) {
            return false;
        }
        SecondScreenParcelable secondScreenParcelable = (SecondScreenParcelable) obj;
        if (!Intrinsics.areEqual(this.reportStep, secondScreenParcelable.reportStep)) {
            return false;
        }
        return Intrinsics.areEqual(this.form, secondScreenParcelable.form);
    }

    @Override
    public final int hashCode() {
        // Same 31-based combination as elsewhere, with reportStep weighted and form added; a null
        // field throws here.
        return this.form.hashCode() + (this.reportStep.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SecondScreenParcelable(reportStep=" + this.reportStep + ", form=" + this.form + ')';
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i5) {
        // Writes the step's class before its fields, so either AddInfoStep subtype can be
        // restored.
        parcel.writeParcelable(this.reportStep, i5);
        // Inlined without a class name, so the reading side must read the form's fields directly
        // after the step.
        this.form.writeToParcel(parcel, i5);
    }
}
