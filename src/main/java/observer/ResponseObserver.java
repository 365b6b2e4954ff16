/*
 * Subclasses implement only onResult. onNext is final and forwards each item to it, while onError
 * and onComplete remain for subclasses to implement, as DisposableObserver requires.
 */
package observer;

import io.reactivex.observers.DisposableObserver;

/**
 * Disposable observer of an API call that hands each response to onResult.
 */
public abstract class ResponseObserver<T> extends DisposableObserver<T> {

    @Override
    public final void onNext(T response) {
        onResult(response);
    }

    /**
     * Receives one response of the call.
     */
    public abstract void onResult(T response);
}
