/*
 * Defines the parcelable steps of a report flow. Add-info steps carry only the chosen thread or
 * comment option, and send steps also carry an optional free-text additionalInfo. Each class
 * writes its fields as strings into a Parcel in a fixed order, and its CREATOR must read them back
 * in that same order. Thread options are written by name(), while comment options are int codes
 * that pass through ReportFormat.toName. Equality is by value: options are compared with ==, and
 * text is compared with a null-tolerant check.
 */
package com.pelnono.presentation.report;

import android.os.Parcel;
import android.os.Parcelable;

import enums.IntEnums;

import kotlin.jvm.internal.Intrinsics;

import reportflow.ReportParcelableCreator;

import reportformat.ReportFormat;

import reportoption.ThreadReportOption;

import text.StringBuilders;

/**
 * Common supertype, so a caller can hold, compare or parcel any step without knowing its concrete
 * class.
 */
public interface ReportStepParcelable extends Parcelable {

    /**
     * Subtypes here hold an option but no free text; SecondScreenParcelable and the two-step
     * option classes store them.
     */
    interface AddInfoStep extends ReportStepParcelable {

        final class AddThreadReportInfoStep implements ReportStepParcelable.AddInfoStep {
            /**
             * Unlike the other classes here, this one is restored by its own dedicated creator
             * class, which must read back the single string written by writeToParcel.
             */
            public static final Parcelable.Creator<ReportStepParcelable.AddInfoStep.AddThreadReportInfoStep> CREATOR = new AddThreadReportInfoStepCreator();
            public final ThreadReportOption threadReportOption;

            public AddThreadReportInfoStep(ThreadReportOption threadReportOption) {
                this.threadReportOption = threadReportOption;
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
                if (!(obj instanceof ReportStepParcelable.AddInfoStep.AddThreadReportInfoStep)) {
                    return false;
                }
                ReportStepParcelable.AddInfoStep.AddThreadReportInfoStep step = (ReportStepParcelable.AddInfoStep.AddThreadReportInfoStep) obj;
                // Options are compared with ==, so two steps are equal only when they hold the
                // very same option object.
                return this.threadReportOption == step.threadReportOption;
            }

            @Override
            public final int hashCode() {
                // Dereferences the option, so a null threadReportOption makes hashCode throw, and
                // writeToParcel fails the same way.
                return this.threadReportOption.hashCode();
            }

            @Override
            public final String toString() {
                return "AddThreadReportInfoStep(threadReportOption=" + this.threadReportOption + ')';
            }

            @Override
            public final void writeToParcel(Parcel out, int flags) {
                // Only the option's name goes into the parcel, so the creator has to turn that
                // string back into a ThreadReportOption.
                out.writeString(this.threadReportOption.name());
            }
        }

        final class AddCommentReportInfoStep implements ReportStepParcelable.AddInfoStep {
            /**
             * The matching creator must read one string in the form produced by
             * ReportFormat.toName.
             */
            public static final Parcelable.Creator<ReportStepParcelable.AddInfoStep.AddCommentReportInfoStep> CREATOR = new AddCommentReportInfoStepCreator();
            // Comment report option, held as an int code
            public final int commentReportOption;

            public AddCommentReportInfoStep(int commentReportOption) {
                this.commentReportOption = commentReportOption;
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
                if (!(obj instanceof ReportStepParcelable.AddInfoStep.AddCommentReportInfoStep)) {
                    return false;
                }
                ReportStepParcelable.AddInfoStep.AddCommentReportInfoStep step = (ReportStepParcelable.AddInfoStep.AddCommentReportInfoStep) obj;
                // Plain int comparison; equal codes also give equal hashes, because hashCode
                // derives only from the code.
                return this.commentReportOption == step.commentReportOption;
            }

            @Override
            public final int hashCode() {
                // Hashes the value returned by IntEnums.ordinal for the code rather than the raw
                // int, which stays consistent with equals.
                return IntEnums.ordinal(this.commentReportOption);
            }

            @Override
            public final String toString() {
                return "AddCommentReportInfoStep(commentReportOption=" + ReportFormat.toDisplayString(this.commentReportOption) + ')';
            }

            @Override
            public final void writeToParcel(Parcel out, int flags) {
                // The code goes out as a string, not through writeInt, so the reading side has to
                // map the string back to an int code.
                out.writeString(ReportFormat.toName(this.commentReportOption));
            }
        }
    }

    /**
     * Subtypes here add free-text additionalInfo to the option and are the steps that carry the
     * user's extra text.
     */
    interface SendStep extends ReportStepParcelable {

        final class SendCommentReportStep implements ReportStepParcelable.SendStep {
            /**
             * Several classes in this package share ReportParcelableCreator, each passing a
             * different int argument to its constructor.
             */
            public static final Parcelable.Creator<ReportStepParcelable.SendStep.SendCommentReportStep> CREATOR = new ReportParcelableCreator(8);
            public final String additionalInfo;
            public final int commentReportOption;

            public SendCommentReportStep(int commentReportOption, String additionalInfo) {
                this.commentReportOption = commentReportOption;
                this.additionalInfo = additionalInfo;
            }

            @Override
            public final String toString() {
                return StringBuilders.appendAndClose(new StringBuilder("SendCommentReportStep(commentReportOption=").append(ReportFormat.toDisplayString(this.commentReportOption)).append(", additionalInfo="), this.additionalInfo, ')');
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
                if (!(obj instanceof ReportStepParcelable.SendStep.SendCommentReportStep)) {
                    return false;
                }
                ReportStepParcelable.SendStep.SendCommentReportStep reportStepParcelable$SendStep$SendCommentReportStep = (ReportStepParcelable.SendStep.SendCommentReportStep) obj;
                if (this.commentReportOption != reportStepParcelable$SendStep$SendCommentReportStep.commentReportOption) {
                    return false;
                }
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a
                // null additionalInfo is allowed here.
                return Intrinsics.areEqual(this.additionalInfo, reportStepParcelable$SendStep$SendCommentReportStep.additionalInfo);
            }

            @Override
            public final int hashCode() {
                // Standard 31-multiplier combination, for example an option hash of 3 with null
                // text gives 3 * 31 + 0 = 93.
                int i5 = IntEnums.ordinal(this.commentReportOption) * 31;
                String str = this.additionalInfo;
                return i5 + (str == null ? 0 : str.hashCode());
            }

            @Override
            public final void writeToParcel(Parcel parcel, int i5) {
                // Option first, then text; Parcel.writeString accepts null, so a missing
                // additionalInfo still takes its slot in the parcel.
                parcel.writeString(ReportFormat.toName(this.commentReportOption));
                parcel.writeString(this.additionalInfo);
            }
        }

        final class SendThreadReportStep implements ReportStepParcelable.SendStep {
            public static final Parcelable.Creator<ReportStepParcelable.SendStep.SendThreadReportStep> CREATOR = new ReportParcelableCreator(9);
            public final String additionalInfo;
            public final ThreadReportOption threadReportOption;

            public SendThreadReportStep(ThreadReportOption threadReportOption, String additionalInfo) {
                this.threadReportOption = threadReportOption;
                this.additionalInfo = additionalInfo;
            }

            @Override
            public final String toString() {
                return StringBuilders.appendAndClose(new StringBuilder("SendThreadReportStep(threadReportOption=").append(this.threadReportOption).append(", additionalInfo="), this.additionalInfo, ')');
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
                if (!(obj instanceof ReportStepParcelable.SendStep.SendThreadReportStep)) {
                    return false;
                }
                ReportStepParcelable.SendStep.SendThreadReportStep reportStepParcelable$SendStep$SendThreadReportStep = (ReportStepParcelable.SendStep.SendThreadReportStep) obj;
                // == works for the option, but the text needs an equality check that tolerates
                // null.
                if (this.threadReportOption != reportStepParcelable$SendStep$SendThreadReportStep.threadReportOption) {
                    return false;
                }
                return Intrinsics.areEqual(this.additionalInfo, reportStepParcelable$SendStep$SendThreadReportStep.additionalInfo);
            }

            @Override
            public final int hashCode() {
                // With an option hash of 7 and additionalInfo "a" (hash 97), this gives 7 * 31 +
                // 97 = 314.
                int hashCode = this.threadReportOption.hashCode() * 31;
                String str = this.additionalInfo;
                return hashCode + (str == null ? 0 : str.hashCode());
            }

            @Override
            public final void writeToParcel(Parcel parcel, int i5) {
                // Same order as the comment variant: the option name, then the possibly null text.
                parcel.writeString(this.threadReportOption.name());
                parcel.writeString(this.additionalInfo);
            }
        }
    }
}
