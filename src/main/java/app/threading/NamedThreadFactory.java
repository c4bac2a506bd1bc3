/*
 * Thread factory that gives every thread the same fixed name and wraps each task in
 * PriorityRunnable before the thread is created by Executors.defaultThreadFactory.
 */
package app.threading;

import com.google.android.gms.common.internal.Preconditions;

import androidx.annotation.NonNull;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory implements ThreadFactory {

    private final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    private final String name;

    public NamedThreadFactory(@NonNull String name) {
        // A null name is rejected at construction, before any thread is made.
        Preconditions.checkNotNull(name, "Name must not be null");
        this.name = name;
    }

    @Override
    @NonNull public final Thread newThread(@NonNull Runnable runnable) {
        Runnable wrapperRunnable = new PriorityRunnable(runnable, 0);
        Thread thread = defaultFactory.newThread(wrapperRunnable);
        thread.setName(name);
        return thread;
    }
}
