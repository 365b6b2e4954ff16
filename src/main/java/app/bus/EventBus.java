/*
 * One shared subject carries every event: post and send push into it, and subscribers reach it
 * through toObservable. hasObservers, isRegistered and isActive all ask the same question, whether
 * anyone is subscribed right now.
 */
package app.bus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus. Events go to the observers subscribed at the moment they are posted; an
 * event posted while nobody listens is dropped, not replayed to later subscribers.
 */
public class EventBus {

    /**
     * toSerialized lets post be called from several threads at once while the subject still
     * delivers one event at a time.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    /**
     * Delivers the event to every current observer. Null events are ignored, because the subject
     * rejects them.
     */
    public void post(Object event) {
        if (event != null) {
            bus.onNext(event);
        }
    }

    /**
     * Same as post; kept for the callers that send through this name.
     */
    public void send(Object event) {
        post(event);
    }

    /**
     * The stream of posted events, for subscribers such as ObserverHolder.
     */
    public Observable<Object> toObservable() {
        // The subject is handed out typed as an Observable, which offers subscribing but not
        // posting.
        return bus;
    }

    public boolean hasObservers() {
        return bus.hasObservers();
    }

    /**
     * True while at least one screen or view is subscribed to the bus.
     */
    public boolean isRegistered() {
        return hasObservers();
    }

    /**
     * True while at least one subscriber would receive a posted event.
     */
    public boolean isActive() {
        return hasObservers();
    }
}
