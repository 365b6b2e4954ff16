package app.rx.disposables;

import container.DisposableRegistry;
import errors.ErrorChecks;
import io.reactivex.exceptions.CompositeException;
import java.util.ArrayList;
import java.util.List;
import app.util.objects.ObjectUtils;
import util.ObjectSet;
import util.ThrowableWrapper;

/**
 * Holds disposables until it is disposed. Once disposed it stays disposed, and anything added
 * later is disposed at once.
 */
public final class CompositeDisposable implements Disposable, DisposableRegistry {
    ObjectSet<Disposable> disposables;
    volatile boolean disposed;

    @Override
    public boolean add(Disposable disposable) {
        ObjectUtils.requireNonNull(disposable, "d is null");
        // The flag is read once without the lock as a fast path, then again under the lock,
        // because dispose() may run between the two reads.
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    ObjectSet<Disposable> set = disposables;
                    // The set is created on the first add and is null again after dispose().
                    if (set == null) {
                        set = new ObjectSet<>();
                        disposables = set;
                    }
                    set.add(disposable);
                    return true;
                }
            }
        }
        // Adding after disposal disposes the argument at once and returns false, so the argument
        // is not left undisposed.
        disposable.dispose();
        return false;
    }

    @Override
    public boolean remove(Disposable disposable) {
        ObjectUtils.requireNonNull(disposable, "Disposable item is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }

            ObjectSet<Disposable> set = disposables;
            // Removing an item does not dispose it; removeAndDispose() does.
            if (set == null || !set.remove(disposable)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean removeAndDispose(Disposable disposable) {
        if (remove(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    /**
     * Disposes every member even when some of them throw. A single failure is rethrown wrapped;
     * several are rethrown as one CompositeException.
     */
    void disposeAll(ObjectSet<Disposable> set) {
        if (set == null) {
            return;
        }
        List<Throwable> errors = null;
        for (Object o : set.keys()) {
            if (o instanceof Disposable) {
                try {
                    ((Disposable) o).dispose();
                } catch (Throwable ex) {
                    ErrorChecks.check(ex);
                    if (errors == null) {
                        errors = new ArrayList<>();
                    }
                    errors.add(ex);
                }
            }
        }
        if (errors != null) {
            if (errors.size() == 1) {
                throw ThrowableWrapper.wrap(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        ObjectSet<Disposable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            // The set is detached under the lock and disposed outside it, so each member is
            // disposed once and the lock is not held while members dispose.
            disposed = true;
            set = disposables;
            disposables = null;
        }

        disposeAll(set);
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
