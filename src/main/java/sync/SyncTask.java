/*
 * Base of background API steps whose int status decides whether the chain of steps goes on.
 */
package sync;

/**
 * One piece of the threads app's background API work (see Syncable).
 * <p>
 * The callers run a list of tasks in order and go on while a task returns 1 (done) or 2 (done with
 * changes); any other status stops the list.
 */
public abstract class SyncTask {

    /**
     * Does the work and returns its status.
     */
    public abstract int sync();

    /**
     * Runs the task on the caller's thread and returns the status of {@link #sync()}.
     */
    public int execute() {
        // execute and run both only call sync, so subclasses override sync alone.
        return sync();
    }

    /**
     * Same as {@link #execute()}, under the name some callers use.
     */
    public int run() {
        return sync();
    }
}
