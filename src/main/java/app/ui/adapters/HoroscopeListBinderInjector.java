package app.ui.adapters;

import app.bus.EventBus;
import app.core.SessionManager;
import tabs.ItemModel;

/**
 * All three setters assign package-private fields, so they must stay in the binder's package.
 */
public final class HoroscopeListBinderInjector implements d8.a_2<HoroscopeListBinder> {
    public static void injectPresenter(HoroscopeListBinder instance, SessionManager presenter) {
        instance.presenter = presenter;
    }

    public static void injectEventBus(HoroscopeListBinder instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
    /**
     * The listener must be set before onCreateViewHolder calls attachListener, or the binding gets
     * no model.
     */
    public static void injectListener(HoroscopeListBinder binder, ItemModel listener){
        binder.listener = listener;
    }
}
