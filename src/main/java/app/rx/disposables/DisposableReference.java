/*
 * Base for a Disposable that wraps one non-null resource. Disposal swaps the value to null and
 * hands the old value to onRelease, and a null value means disposed.
 */
package app.rx.disposables;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;
import app.util.objects.ObjectUtils;

abstract class DisposableReference<T> extends AtomicReference<T> implements Disposable {
    private static final long serialVersionUID = 6537757548749041217L;

    DisposableReference(T value) {
        super(ObjectUtils.requireNonNull(value, "value is null"));
    }

    @Override
    public final void dispose() {
        if (get() != null) {
            // getAndSet lets only one racing caller see the non-null value, so onRelease runs at
            // most once.
            T value = getAndSet(null);
            if (value != null) {
                onRelease(value);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }

    protected abstract void onRelease(T value);
}
