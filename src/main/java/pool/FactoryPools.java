package pool;

import android.util.Log;

import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility methods to create commonly used variants of {@link Pools.Pool}.
 */
public final class FactoryPools {

    /**
     * Shared by every pool that needs no cleanup; it keeps no state, so one instance can serve
     * every element type.
     */
    private static final Resetter<Object> NOOP_RESETTER = new Resetter<Object>() {
        @Override
        public void reset(Object object) {
            // Do nothing.
        }
    };

    /**
     * Poolable pools need no cleanup of their own; the only extra step is flipping the pooled
     * flag, which ResettingPool already does.
     */
    private static <T extends Poolable> Pools.Pool<T> createPool(Pools.Pool<T> pool,
                                                                  Factory<T> factory) {
        return wrapPool(pool, factory, FactoryPools.<T>noOpResetter());
    }

    private static <T> Pools.Pool<T> wrapPool(Pools.Pool<T> pool, Factory<T> factory,
                                               Resetter<T> resetter) {
        return new ResettingPool<>(pool, factory, resetter);
    }

    /**
     * The cast is unchecked but holds, because reset never touches its argument, so any T works.
     */
    @SuppressWarnings("unchecked")
    private static <T> Resetter<T> noOpResetter() {
        return (Resetter<T>) NOOP_RESETTER;
    }

    /**
     * Returns a new pool backed by {@link Pools.SimplePool}.
     *
     * @param <T> The type of object to store in the pool.
     * @see #createSynchronizedPoolable(int, Factory)
     */
    public static <T extends Poolable> Pools.Pool<T> createPoolable(int maxPoolSize,
                                                                     Factory<T> factory) {
        return createPool(new Pools.SimplePool<T>(maxPoolSize), factory);
    }

    /**
     * Returns a new pool backed by {@link Pools.SynchronizedPool}.
     *
     * @param <T> The type of object to store in the pool.
     * @see #createPoolable(int, Factory)
     */
    public static <T extends Poolable> Pools.Pool<T> createSynchronizedPoolable(
            int maxPoolSize, Factory<T> factory) {
        return createPool(new Pools.SynchronizedPool<T>(maxPoolSize), factory);
    }

    /**
     * Returns a pool that can hold up to 20 {@link List Lists} of objects.
     *
     * @param <T> The type of object held in the {@link List Lists} in the pool.
     */
    public static <T> Pools.Pool<List<T>> createDefaultListPool() {
        return createListPool(20);
    }

    /**
     * Returns a pool that can hold up to the specified number of {@link List Lists} of objects.
     *
     * @param maxPoolSize The maximum number of {@link List Lists} held by the {@link Pools.Pool}.
     * @param <T>         The type of object held in the {@link List Lists} in the pool.
     */
    public static <T> Pools.Pool<List<T>> createListPool(int maxPoolSize) {
        // Backed by the synchronized variant so that the shared list pool can be used from several
        // threads.
        return wrapPool(new Pools.SynchronizedPool<List<T>>(maxPoolSize),
                new Factory<List<T>>() {
                    @Override
                    public List<T> create() {
                        return new ArrayList<T>();
                    }
                },
                new Resetter<List<T>>() {
                    @Override
                    public void reset(List<T> object) {
                        // Clearing on release means a list taken from the pool is always empty,
                        // whether it is new or reused.
                        object.clear();
                    }
                });
    }

    /**
     * Resets objects before they are returned to the pool.
     */
    public interface Resetter<T> {
        /**
         * Resets the object before it is returned to the pool.
         */
        void reset(T object);
    }

    /**
     * A factory used to create new instances when none are available in the pool.
     */
    public interface Factory<T> {
        T create();
    }

    /**
     * An object that exposes a {@link PoolState} recording whether it is currently pooled.
     */
    public interface Poolable {
        PoolState getPoolState();
    }

    /**
     * A wrapper around another {@link Pools.Pool} that resets objects when they are released and
     * creates new ones through a {@link Factory} when the wrapped pool is empty.
     */
    private static final class ResettingPool<T> implements Pools.Pool<T> {
        private final Pools.Pool<T> pool;
        private final Factory<T> factory;
        private final Resetter<T> resetter;

        ResettingPool(Pools.Pool<T> pool, Factory<T> factory,
                      Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            // An empty wrapped pool returns null; the factory then fills the gap, so this method
            // never hands back null unless the factory does.
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
                // The check comes first so the class name string is only built when verbose
                // logging is on.
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            // Cleared on every take, new or reused, so a Poolable reports pooled only while it
            // sits in the pool.
            if (result instanceof Poolable) {
                ((Poolable) result).getPoolState().setPooled(false);
            }
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean release(T instance) {
            // The flag is set before reset and the hand-back, so it is already true if the wrapped
            // pool rejects the instance when full.
            if (instance instanceof Poolable) {
                ((Poolable) instance).getPoolState().setPooled(true);
            }
            resetter.reset(instance);
            // The result is the wrapped pool's answer; false means the object was reset but
            // dropped.
            return pool.release(instance);
        }
    }
}
