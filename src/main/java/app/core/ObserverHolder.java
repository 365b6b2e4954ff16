package app.core;

import events.EventBus;
import logging.Logger;

public class ObserverHolder {

    private x8.a_2<Object> disposable;

    public static ObserverHolder create() {
        return new ObserverHolder();
    }

    public void subscribe(EventBus eventBus, String tag, ValueCallback callback) {
        if (eventBus == null) {
            return;
        }

        disposable = new x8.a_2<Object>() {

            @Override
            public void b(Object event) {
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

        eventBus.toObservable().r().y(disposable);
    }

    public void dispose() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

}
