/*
 * Wraps a Provider so its get is called once and the result is cached for all later calls, using
 * double-checked locking on the volatile instance field. UNINITIALIZED marks the empty cache, so a
 * null result is cached too.
 */
package app.inject;

import javax.inject.Provider;

public final class LazyProvider<T> implements Provider<T> {

    private static final Object UNINITIALIZED = new Object();

    private volatile Object instance = UNINITIALIZED;
    private volatile Provider<T> delegate;

    private LazyProvider(Provider<T> delegate) {
        this.delegate = delegate;
    }

    @SuppressWarnings("unchecked")
    public static <P extends Provider<T>, T> Provider<T> provider(P delegate) {
        Checks.checkNotNull(delegate);
        // An existing LazyProvider is returned as is, avoiding a second layer of caching.
        if (delegate instanceof LazyProvider) {
            return delegate;
        }
        return new LazyProvider<>(delegate);
    }

    public static Object resolveResult(Object currentInstance, Object newInstance) {
        // If the delegate re-entered get on the same thread and already stored a different result,
        // this throws.
        if (currentInstance != UNINITIALIZED && currentInstance != newInstance) {
            throw new IllegalStateException(
                    "Scoped provider was invoked recursively returning different results: " +
                            currentInstance + " & " + newInstance + ". This is likely due to a circular " +
                            "dependency.");
        }
        return newInstance;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    instance = resolveResult(instance, result);
                    // Dropping the delegate lets it be collected; it is never called again.
                    delegate = null;
                }
            }
        }

        return (T) result;
    }
}
