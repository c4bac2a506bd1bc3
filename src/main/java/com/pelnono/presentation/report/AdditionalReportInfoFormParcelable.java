/*
 * Parcelable form of one extra-info question in the report flow. It holds which question it is as
 * an int-coded enum, whether an answer is required, and the action to run. The constructor checks
 * the question code and requires a non-null action. equals and hashCode use all three fields.
 * writeToParcel stores them as the question's name, a 0/1 int and a serialized action, and the
 * shared ReportParcelableCreator at index 0 reads them back.
 */
package com.pelnono.presentation.report;

import android.os.Parcel;
import android.os.Parcelable;

import enums.IntEnums;

import guards.ParameterGuards;

import helpers.GeneratedHelpers;

import java.io.Serializable;

import reportaction.ReportAction;

import reportflow.ReportParcelableCreator;

import kotlin.jvm.internal.Intrinsics;

public final class AdditionalReportInfoFormParcelable implements Parcelable
{
    public static final Parcelable.Creator<AdditionalReportInfoFormParcelable> CREATOR = new ReportParcelableCreator(0);
    /**
     * Int-encoded enum value checked by checkEnumParameter; it is turned into an ordinal for
     * hashing and into a name for parceling.
     */
    public final int question;
    public final boolean required;
    public final ReportAction action;

    public AdditionalReportInfoFormParcelable(int question, boolean required, ReportAction action)
    {
        ParameterGuards.checkEnumParameter(question, "question");
        Intrinsics.checkNotNullParameter(action, "action");
        this.question = question;
        this.required = required;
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
        if(!(other instanceof AdditionalReportInfoFormParcelable)) {
            return false;
        }
        AdditionalReportInfoFormParcelable other_ = (AdditionalReportInfoFormParcelable) other;
        if(this.question != other_.question) {
            return false;
        }
        if(this.required != other_.required) {
            return false;
        }
        if(!Intrinsics.areEqual(this.action, other_.action)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes (ordinal*31 + required)*31 + action hash; for example, ordinal 2 with required
        // true gives (2*31+1)*31 = 1953, plus the action's hash.
        return this.action.hashCode() + ((IntEnums.ordinal(this.question) * 31 + (this.required ? 1 : 0)) * 31);
    }

    public String toString()
    {
        return "AdditionalReportInfoFormParcelable(question=" + GeneratedHelpers.questionToString(this.question) + ", required=" + this.required + ", action=" + this.action + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        Intrinsics.checkNotNullParameter(out, "out");
        // The question is written by name, not by its int code, and the fields go in the order
        // question, required, action, which a reader must follow.
        out.writeString(GeneratedHelpers.questionName(this.question));
        out.writeInt(this.required ? 1 : 0);
        // The cast requires the action to also be Serializable, or this throws ClassCastException.
        out.writeSerializable((Serializable) this.action);
    }
}
