package app.ui.adapters;

import app.bus.EventBus;

/**
 * Writes the package-private eventBus field of TopVideoBinder directly, so it must stay in this
 * package.
 */
public final class ItemHandlerInjector implements d8.a_2<TopVideoBinder> {
    public static void injectEventBus(TopVideoBinder instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
