package com.pelnono.presentation.report;

import android.os.Parcel;
import android.os.Parcelable;

import enums.EnumCodes;

import reportformat.ReportFormat;

import reportoption.ThreadReportOption;

/**
 * Marker type for the steps of the report flow; each implementation writes only its own fields to
 * a Parcel, and its CREATOR has to read them back in the same order.
 */
public interface ReportStepParcelable extends Parcelable {

    interface AddInfoStep extends ReportStepParcelable {

        final class AddThreadReportInfoStep implements ReportStepParcelable.AddInfoStep {
            /**
             * The creator for this step is constructed without an index, unlike the other report
             * parcelables in this package, which pass a distinct number to
             * ReportParcelableCreator.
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
                // Enum constants are singletons, so comparing by reference matches comparing by
                // value here.
                return this.threadReportOption == step.threadReportOption;
            }

            @Override
            public final int hashCode() {
                // Throws NullPointerException when threadReportOption is null, although equals
                // accepts two nulls.
                return this.threadReportOption.hashCode();
            }

            @Override
            public final String toString() {
                return "AddThreadReportInfoStep(threadReportOption=" + this.threadReportOption + ')';
            }

            @Override
            public final void writeToParcel(Parcel out, int flags) {
                // The enum is written by name rather than ordinal, so reordering constants keeps
                // parcels readable, while renaming one breaks them; a null option throws here.
                out.writeString(this.threadReportOption.name());
            }
        }

        final class AddCommentReportInfoStep implements ReportStepParcelable.AddInfoStep {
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
                return this.commentReportOption == step.commentReportOption;
            }

            @Override
            public final int hashCode() {
                // The option is an int code, so the hash goes through EnumCodes and must stay
                // consistent with equals, which compares the raw int.
                return EnumCodes.hashOf(this.commentReportOption);
            }

            @Override
            public final String toString() {
                return "AddCommentReportInfoStep(commentReportOption=" + ReportFormat.toDisplayString(this.commentReportOption) + ')';
            }

            @Override
            public final void writeToParcel(Parcel out, int flags) {
                // Written as a name string produced by ReportFormat, so the reading side has to
                // map that name back to the same int code.
                out.writeString(ReportFormat.toName(this.commentReportOption));
            }
        }
    }
}
