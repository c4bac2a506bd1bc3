/*
 * Caches the first value its wrapped provider returns: get checks a volatile field, and only while
 * it still holds UNINITIALIZED takes the lock, rechecks, calls the provider and stores the result,
 * then drops the provider so later gets return the stored value.
 */
package p8;

import g9.a_2;

public final class DoubleCheck<T> implements a_2<T> {

    private static final Object UNINITIALIZED = new Object();

    private volatile a_2<T> provider;
    private volatile Object instance = UNINITIALIZED;

    private DoubleCheck(a_2<T> provider) {
        this.provider = provider;
    }

    @SuppressWarnings("unchecked")
    public static <P extends a_2<T>, T> a_2<T> provider(P delegate) {
        b_2.b(delegate);

        // An already wrapped delegate is returned as is, so wrapping twice adds no second cache.
        if (delegate instanceof DoubleCheck) {
            return delegate;
        }

        return new DoubleCheck<T>(delegate);
    }

    public static Object b(Object currentInstance, Object newInstance) {
        // Throws when a recursive get already stored a different value; the same object, or no
        // stored value yet, passes through.
        if (currentInstance != UNINITIALIZED && currentInstance != newInstance) {
            throw new IllegalStateException(
                    "Scoped provider was invoked recursively "
                            + "returning different results: "
                            + currentInstance
                            + " & "
                            + newInstance
                            + ". This is likely due to a circular dependency.");
        }
        return newInstance;
    }

    @Override
    public T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    instance = b(instance, result);

                    // release the reference to the factory
                    provider = null;
                }
            }
        }
        return (T) result;
    }
}
