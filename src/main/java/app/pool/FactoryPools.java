package app.pool;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers that wrap an androidx Pools.Pool so that an empty pool creates a fresh instance
 * instead of returning null, and so that released instances are reset before they go back.
 */
public final class FactoryPools {

    /**
     * Implemented by pooled objects so the pool can flag them as in use or released through their
     * StateVerifier.
     */
    public interface Poolable {
        /**
         * Returns the {@link StateVerifier} for this instance.
         */
        @NonNull
        StateVerifier getPoolState();
    }

    /**
     * Decorator over a backing pool. acquire never returns null as long as the factory never does,
     * and release resets before returning the instance to the backing pool.
     */
    private static final class FactoryPool<T> implements Pools.Pool<T> {
        private final Pools.Pool<T> pool;
        private final Resetter<T> resetter;
        private final Factory<T> factory;

        FactoryPool(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory,
                    @NonNull Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            // The backing pool returns null when it is empty. The factory then fills the gap, so
            // the pool's size limits only how many instances are kept, not how many can exist.
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    Log.v(TAG, "Created new " + result.getClass());
                }
            }

            // The released flag is cleared on every acquire, whether the instance is new or
            // reused, so throwIfReleased passes while the caller holds it.
            if (result instanceof Poolable) {
                ((Poolable) result).getPoolState().setReleased(false /*isReleased*/);
            }

            return result;
        }

        @Override
        public boolean release(@NonNull T instance) {
            // The object is marked released before it is reset, so any use of it after release can
            // be caught through throwIfReleased.
            if (instance instanceof Poolable) {
                ((Poolable) instance).getPoolState().setReleased(true /*isReleased*/);
            }
            resetter.reset(instance);

            // The backing pool may refuse the instance when it is full. The instance is still
            // marked released and reset, and this call returns false.
            return pool.release(instance);
        }
    }

    /**
     * Shared stateless resetter. A single Object-typed instance is cast to each T in noopResetter,
     * which is sound because reset never touches its argument.
     */
    private static final Resetter<Object> NOOP_RESETTER = new Resetter<Object>() {
        @Override
        public void reset(@NonNull Object object) {
            // Do nothing.
        }
    };

    private static final String TAG = "FactoryPools";

    /**
     * An interface for creating objects.
     *
     * @param <T> The type of object that will be created.
     */
    public interface Factory<T> {
        /**
         * Create a new instance  of the object.
         */
        T create();
    }

    /**
     * An interface for resetting previously created instances of an object.
     *
     * @param <T> The type of object that is being reset.
     */
    public interface Resetter<T> {
        /**
         * Reset the instance to the initial state.
         *
         * @param object The object to reset.
         */
        void reset(@NonNull T object);
    }

    /**
     * Create a new pool using the given factory to create and reset the objects the pool will
     * contain, backed by the given pool.
     *
     * @param pool    The pool to back the FactoryPool.
     * @param factory The factory to use to create objects.
     * @param <T>     The type of object that will be stored in the pool.
     */
    @NonNull
    private static <T extends Poolable> Pools.Pool<T> createPool(@NonNull Pools.Pool<T> pool,
                                                                 @NonNull Factory<T> factory) {
        // Poolable types use the no-op resetter by default. They rely only on the released flag
        // set in release.
        return createPool(pool, factory, FactoryPools.<T>noopResetter());
    }

    /**
     * Create a new pool using the given factory to create and a custom resetter to reset the
     * objects the pool will contain, backed by the given pool.
     *
     * @param pool     The pool to back the FactoryPool.
     * @param factory  The factory to use for creating the objects.
     * @param resetter A custom resetter to override the default no-op resetter.
     * @param <T>      The type of object that will be stored in the pool.
     */
    @NonNull
    private static <T> Pools.Pool<T> createPool(@NonNull Pools.Pool<T> pool,
                                                @NonNull Factory<T> factory,
                                                @NonNull Resetter<T> resetter) {
        // Declared return type is Pools.Pool, so callers cannot tell this wrapper apart from a
        // plain pool.
        return new FactoryPool<>(pool, factory, resetter);
    }

    @NonNull
    private static <T> Resetter<T> noopResetter() {
        return (Resetter<T>) NOOP_RESETTER;
    }

    /**
     * Create a new pool using the given factory to create and reset the objects the pool will
     * contain, with the given size.
     *
     * @param size    The maximum number of instances of the object the pool will hold.
     * @param factory The factory used to create the instances.
     * @param <T>     The type of object that will be stored in the pool.
     */
    @NonNull
    public static <T extends Poolable> Pools.Pool<T> createPool(
            int size,
            @NonNull Factory<T> factory) {
        // SynchronizedPool makes acquire and release on the backing pool safe to call from several
        // threads. size caps how many idle instances are kept.
        return createPool(new Pools.SynchronizedPool<T>(size), factory);
    }

    /**
     * List pool
     */
    @NonNull
    public static <T> Pools.Pool<List<T>> createDefaultListPool() {
        // Keeps up to 20 idle lists. Any further releases are dropped.
        return FactoryPools.createListPool(20);
    }

    @NonNull
    public static <T> Pools.Pool<List<T>> createListPool(int maxPoolSize) {
        // Lists are not Poolable, so no released flag is tracked. Clearing on release ensures each
        // acquired list starts empty.
        return FactoryPools.createPool(new Pools.SynchronizedPool<List<T>>(maxPoolSize), new Factory<List<T>>() {
            @NonNull
            @Override
            public List<T> create() {
                return new ArrayList<T>();
            }
        }, new Resetter<List<T>>() {
            @Override
            public void reset(@NonNull List<T> object) {
                object.clear();
            }
        });
    }

    /**
     * Not instantiable, since it holds only static helpers.
     */
    private FactoryPools() {
    }
}
