/*
 * Sets HoroscopeListBinder's presenter, eventBus and listener fields from their providers. Each
 * injectMembers call takes one value from every provider and assigns presenter, then eventBus,
 * then listener. The static setters do the same assignment one field at a time.
 */
package app.ui.adapters;

import app.bus.EventBus;
import app.core.SessionManager;
import tabs.ItemModel;
import javax.inject.Provider;

public final class HoroscopeListBinderInjector implements dagger.MembersInjector<HoroscopeListBinder> {
    private final Provider<SessionManager> presenterProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<ItemModel> listenerProvider;

    public HoroscopeListBinderInjector(Provider<SessionManager> presenterProvider,
        Provider<EventBus> eventBusProvider,
        Provider<ItemModel> listenerProvider) {
        this.presenterProvider = presenterProvider;
        this.eventBusProvider = eventBusProvider;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public void injectMembers(HoroscopeListBinder instance) {
        // Each provider's get runs once per injected binder, so a provider that creates new
        // objects gives every binder its own.
        injectPresenter(instance, presenterProvider.get());
        injectEventBus(instance, eventBusProvider.get());
        injectListener(instance, listenerProvider.get());
    }

    public static void injectPresenter(HoroscopeListBinder instance, SessionManager presenter) {
        instance.presenter = presenter;
    }

    public static void injectEventBus(HoroscopeListBinder instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
    /**
     * The listener must be set before createViewHolder calls attachListener, or the binding gets
     * no model.
     */
    public static void injectListener(HoroscopeListBinder binder, ItemModel listener){
        binder.listener = listener;
    }
}
