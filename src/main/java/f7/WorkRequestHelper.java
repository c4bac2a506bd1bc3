package f7;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.WorkRequest;

/**
 * Common setup of the work requests that talk to the API.
 */
public final class WorkRequestHelper {

    private WorkRequestHelper() {
    }

    /** The work runs only while a network is connected. */
    public static void configure(WorkRequest.Builder<?, ?> builder) {
        builder.setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build());
    }
}
