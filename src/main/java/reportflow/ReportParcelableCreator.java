/*
 * Reads every report-flow parcelable back from a Parcel, picking the type by the index fixed at
 * construction, and makes the matching typed arrays. Each case must read values in the same order
 * and with the same types that the class's writeToParcel wrote; one mismatch shifts every later
 * read. Nested values come back in one of three ways: through readParcelable, which reads a class
 * name and uses that class's CREATOR; inline through the shared helpers; or through another
 * class's CREATOR. Enums travel as their names and come back through valueOf.
 */
package reportflow;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelnono.presentation.report.AdditionalReportInfoFormParcelable;
import com.pelnono.presentation.report.CancelReportParcelable;
import com.pelnono.presentation.report.CommentOriginParcelable;
import com.pelnono.presentation.report.FirstScreenParcelable;
import com.pelnono.presentation.report.LoadingParcelable;
import com.pelnono.presentation.report.OneStepCommentReportOptionParcelable;
import com.pelnono.presentation.report.OneStepThreadReportOptionParcelable;
import com.pelnono.presentation.report.ReportScreenNavigationParcelable;
import com.pelnono.presentation.report.ReportSentParcelable;
import com.pelnono.presentation.report.ReportStepParcelable;
import com.pelnono.presentation.report.SecondScreenParcelable;
import com.pelnono.presentation.report.ThreadOriginParcelable;
import com.pelnono.presentation.report.TwoStepCommentReportOptionParcelable;
import com.pelnono.presentation.report.TwoStepThreadReportOptionParcelable;

import helpers.GeneratedHelpers;

import java.util.ArrayList;

import reportaction.ReportAction;

import reportformat.ReportFormat;

import reportoption.ThreadReportOption;

/**
 * The one creator of the report flow's parcelables; the index given by each class says which one
 * it reads back, in the order that class's writeToParcel wrote its fields.
 */
@SuppressWarnings("rawtypes")
public final class ReportParcelableCreator implements Parcelable.Creator {

    /**
     * Fixed per instance: 0 to 13 name the classes in newArray's order, and any other value
     * throws.
     */
    private final int index;

    public ReportParcelableCreator(int index) {
        this.index = index;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        // readParcelable needs a loader that can find the report classes, so the loader of this
        // class is used.
        ClassLoader loader = ReportParcelableCreator.class.getClassLoader();
        switch (index) {
            case 0:
                return readForm(in);
            case 1:
                // The singleton's parcel holds one int, which is read and dropped to keep the read
                // position in step.
                in.readInt();
                return CancelReportParcelable.INSTANCE;
            case 2:
                return new CommentOriginParcelable(in.readLong(), in.readLong());
            case 3: {
                // A count comes before the options: a count of 2 means two readParcelable calls,
                // each restoring its own class.
                int size = in.readInt();
                ArrayList<Parcelable> options = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    options.add(in.readParcelable(loader));
                }
                return new FirstScreenParcelable(options);
            }
            case 4:
                // readParcelable returns null when a null was written, and the cast lets that null
                // through.
                return new LoadingParcelable((ReportScreenNavigationParcelable) in.readParcelable(loader));
            case 5:
                // valueOf throws for a name outside the enum or for a null string.
                return new OneStepCommentReportOptionParcelable(ReportFormat.valueOf(in.readString()), readSendComment(in));
            case 6:
                return new OneStepThreadReportOptionParcelable(ThreadReportOption.valueOf(in.readString()), readSendThread(in));
            case 7:
                in.readInt();
                return ReportSentParcelable.INSTANCE;
            case 8:
                // Cases 8 and 9 share their readers with cases 5 and 6, so both layouts must stay
                // identical.
                return readSendComment(in);
            case 9:
                return readSendThread(in);
            case 10: {
                // The step carries its class, the form follows inline.
                ReportStepParcelable.AddInfoStep step = in.readParcelable(loader);
                // The step is read before the form, matching the order they were written.
                return new SecondScreenParcelable(step, readForm(in));
            }
            case 11:
                return new ThreadOriginParcelable(in.readLong());
            case 12:
                return new TwoStepCommentReportOptionParcelable(ReportFormat.valueOf(in.readString()),
                        ReportStepParcelable.AddInfoStep.AddCommentReportInfoStep.CREATOR.createFromParcel(in));
            case 13:
                return new TwoStepThreadReportOptionParcelable(ThreadReportOption.valueOf(in.readString()),
                        ReportStepParcelable.AddInfoStep.AddThreadReportInfoStep.CREATOR.createFromParcel(in));
            default:
                throw new IllegalStateException("No report parcelable at " + index);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (index) {
            case 0:
                return new AdditionalReportInfoFormParcelable[size];
            case 1:
                return new CancelReportParcelable[size];
            case 2:
                return new CommentOriginParcelable[size];
            case 3:
                return new FirstScreenParcelable[size];
            case 4:
                return new LoadingParcelable[size];
            case 5:
                return new OneStepCommentReportOptionParcelable[size];
            case 6:
                return new OneStepThreadReportOptionParcelable[size];
            case 7:
                return new ReportSentParcelable[size];
            case 8:
                return new ReportStepParcelable.SendStep.SendCommentReportStep[size];
            case 9:
                return new ReportStepParcelable.SendStep.SendThreadReportStep[size];
            case 10:
                return new SecondScreenParcelable[size];
            case 11:
                return new ThreadOriginParcelable[size];
            case 12:
                return new TwoStepCommentReportOptionParcelable[size];
            case 13:
                return new TwoStepThreadReportOptionParcelable[size];
            default:
                throw new IllegalStateException("No report parcelable at " + index);
        }
    }

    private static AdditionalReportInfoFormParcelable readForm(Parcel in) {
        // The question arrives as a name string, and GeneratedHelpers turns it into an int.
        int question = GeneratedHelpers.questionValueOf(in.readString());
        // A boolean travels as an int, and any non-zero value reads as true.
        boolean required = in.readInt() != 0;
        // The action is read last, through Java serialization.
        return new AdditionalReportInfoFormParcelable(question, required, (ReportAction) in.readSerializable());
    }

    private static ReportStepParcelable.SendStep.SendCommentReportStep readSendComment(Parcel in) {
        // The format name is read first, then the second string; reading them in the other order
        // would hand the wrong string to valueOf.
        return new ReportStepParcelable.SendStep.SendCommentReportStep(ReportFormat.valueOf(in.readString()), in.readString());
    }

    private static ReportStepParcelable.SendStep.SendThreadReportStep readSendThread(Parcel in) {
        return new ReportStepParcelable.SendStep.SendThreadReportStep(ThreadReportOption.valueOf(in.readString()), in.readString());
    }
}
