/*
 * Holds an ordered list of SyncTasks that callers fill, plus a Bundle the tasks share, and runs
 * them one after another on a single ApiSession.
 */
package queue;

import android.content.Context;
import android.os.Bundle;

import com.pelnono.apps.android.api.sync.base.Syncable;

import java.util.ArrayList;
import java.util.List;

import session.ApiSession;

import sync.SyncTask;

/**
 * Runs API requests in order on the caller's thread, on one session, while each returns 1 (done)
 * or 2 (done with changes).
 */
public class RequestQueue {
    public final List<SyncTask> requests = new ArrayList<>();
    /** What the requests of the queue hand on to each other. */
    public final Bundle results;
    private final Context context;

    public RequestQueue(Context context, Bundle results) {
        this.context = context;
        this.results = results;
    }

    /**
     * Runs the requests and returns the status of the last one run (0 with no request).
     */
    public int execute() {
        // One session is fetched before the loop and shared by every task of this run.
        ApiSession session = ApiSession.get(context);
        int result = 0;
        for (SyncTask request : requests) {
            // Only Syncable tasks get the session; any other task runs without it.
            if (request instanceof Syncable) {
                ((Syncable) request).session = session;
            }
            result = request.execute();
            // Any status other than 1 or 2 stops the loop and is returned. For example, statuses
            // 1, 2, 5, 1 run three tasks and return 5.
            if (result != 1 && result != 2) {
                break;
            }
        }
        return result;
    }
}
