/*
 * Holds one subscription to an EventBus and passes every event to a ValueCallback until dispose is
 * called. subscribe overwrites the held observer, so call dispose before subscribing again to end
 * the earlier one. Completion and errors are only logged under the given tag and never reach the
 * callback.
 */
package app.core;

import app.bus.EventBus;
import app.logging.Logger;

public class ObserverHolder {

    private io.reactivex.observers.DisposableObserver<Object> disposable;

    public static ObserverHolder create() {
        return new ObserverHolder();
    }

    public void subscribe(EventBus eventBus, String tag, ValueCallback callback) {
        // A null bus leaves the holder unchanged, and the callback never runs.
        if (eventBus == null) {
            return;
        }

        disposable = new io.reactivex.observers.DisposableObserver<Object>() {

            @Override
            public void onNext(Object event) {
                callback.onValue(event);
            }

            @Override
            public void onComplete() {
                Logger.debug(tag, "Event : onComplete");
            }

            @Override
            public void onError(Throwable e) {
                Logger.debug(tag, "Event : onError : " + e.getMessage());
            }
        };

        // No scheduler is applied, so the callback runs on whatever thread the bus emits on.
        eventBus.toObservable().share().subscribeWith(disposable);
    }

    /**
     * Does nothing when no observer is held or it is already disposed. Clearing the field lets a
     * later subscribe start fresh.
     */
    public void dispose() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

}
