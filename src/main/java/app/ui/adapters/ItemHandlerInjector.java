/*
 * Injects the event bus into a TopVideoBinder. injectMembers takes one value from the provider per
 * call, and the static setter writes it to the binder's eventBus field, which must be visible
 * within this package.
 */
package app.ui.adapters;

import app.bus.EventBus;
import javax.inject.Provider;

public final class ItemHandlerInjector implements dagger.MembersInjector<TopVideoBinder> {
    private final Provider<EventBus> eventBusProvider;

    public ItemHandlerInjector(Provider<EventBus> eventBusProvider) {
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public void injectMembers(TopVideoBinder instance) {
        injectEventBus(instance, eventBusProvider.get());
    }

    public static void injectEventBus(TopVideoBinder instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
