/*
 * Fills CityDistrictBinder's presenter, eventBus and listener fields from three providers.
 * injectMembers takes one value from each provider per call and assigns them in that order through
 * static setters, which can also be called on their own.
 */
package app.ui.adapters;

import app.bus.EventBus;
import app.core.AdManager;
import tabs.ItemModel;
import javax.inject.Provider;

public final class CityDistrictBinderInjector implements dagger.MembersInjector<CityDistrictBinder> {
    /**
     * One provider per injected field; each is read only inside injectMembers.
     */
    private final Provider<AdManager> presenterProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<ItemModel> listenerProvider;

    public CityDistrictBinderInjector(Provider<AdManager> presenterProvider,
        Provider<EventBus> eventBusProvider,
        Provider<ItemModel> listenerProvider) {
        this.presenterProvider = presenterProvider;
        this.eventBusProvider = eventBusProvider;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public void injectMembers(CityDistrictBinder instance) {
        // The setters only assign fields and do not depend on each other, so the order of these
        // three calls does not change the result.
        injectPresenter(instance, presenterProvider.get());
        injectEventBus(instance, eventBusProvider.get());
        injectListener(instance, listenerProvider.get());
    }

    public static void injectPresenter(CityDistrictBinder instance, AdManager presenter) {
        instance.presenter = presenter;
    }

    public static void injectEventBus(CityDistrictBinder instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
    /**
     * Must be set before createViewHolder so setSelectionEnabled sees a non-null listener.
     */
    public static void injectListener(CityDistrictBinder binder, ItemModel listener){
        binder.listener = listener;
    }
}
