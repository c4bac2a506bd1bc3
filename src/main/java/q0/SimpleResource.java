package q0;

import androidx.annotation.NonNull;

import E0.k_2;

import k0.v;

/**
 * A simple implementation of the {@link v} interface that wraps objects that don't
 * need to be pooled or returned to their previous state before being reused.
 *
 * @param <T> The type of the wrapped object.
 */
public class SimpleResource<T> implements v<T> {
    protected final T data;

    public SimpleResource(@NonNull T data) {
        // Stores the value returned by k_2.d rather than the argument directly.
        this.data = k_2.d(data);
    }

    @NonNull
    @Override
    public Class<T> a() {
        // Reports the runtime class of data, which may be a subclass of T. The cast is unchecked.
        return (Class<T>) data.getClass();
    }

    @NonNull
    @Override
    public final T get() {
        return data;
    }

    @Override
    public final int getSize() {
        // Always reports 1, whatever the wrapped object holds.
        return 1;
    }

    /**
     * Default no-op.
     */
    @Override
    public void recycle() {
        // Do nothing.
    }
}
