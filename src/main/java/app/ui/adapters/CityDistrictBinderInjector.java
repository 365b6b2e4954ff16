package app.ui.adapters;

import app.bus.EventBus;
import app.core.AdManager;
import tabs.ItemModel;

/**
 * Setters reach package-private fields, so they must stay in the binder's package.
 */
public final class CityDistrictBinderInjector implements d8.a_2<CityDistrictBinder> {
    public static void injectPresenter(CityDistrictBinder instance, AdManager presenter) {
        instance.presenter = presenter;
    }

    public static void injectEventBus(CityDistrictBinder instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
    /**
     * Must be set before onCreateViewHolder so setSelectionEnabled sees a non-null listener.
     */
    public static void injectListener(CityDistrictBinder binder, ItemModel listener){
        binder.listener = listener;
    }
}
