/*
 * Builds WorkManager requests that run only while a network is connected. configure adds that
 * constraint to any builder, and oneTime builds a single run of a worker with its input through
 * configure.
 */
package f7;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;

/**
 * Common setup of the work requests that talk to the API.
 */
public final class WorkRequestHelper {

    /**
     * The class has only static helpers, so it is never instantiated.
     */
    private WorkRequestHelper() {
    }

    /** The work runs only while a network is connected. */
    public static void configure(WorkRequest.Builder<?, ?> builder) {
        // This replaces any constraints that were set on the builder before.
        builder.setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build());
    }

    /** One run of the worker with this input, set up as {@link #configure} does. */
    public static OneTimeWorkRequest oneTime(Class<? extends ListenableWorker> worker, Data input) {
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(worker).setInputData(input);
        configure(builder);
        return builder.build();
    }
}
