/*
 * Wraps a task and sets the running thread to Android's default priority before running it.
 */
package app.threading;

final class PriorityRunnable implements Runnable {

    private final Runnable delegate;

    public PriorityRunnable(Runnable delegate, int priority) {
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_DEFAULT);
        delegate.run();
    }
}
