/*
 * Supplies DetailDescriptionDelegate's single dependency. Each injectMembers call takes one
 * ItemModel from the provider and stores it in the delegate's package-private eventHandler field
 * through a static setter that other code may also call directly.
 */
package app.ui.adapters;

import dagger.MembersInjector;
import javax.inject.Provider;
import tabs.ItemModel;

public final class DetailDescriptionDelegateInjector implements MembersInjector<DetailDescriptionDelegate> {
    private final Provider<ItemModel> eventHandlerProvider;

    public DetailDescriptionDelegateInjector(Provider<ItemModel> eventHandlerProvider) {
        this.eventHandlerProvider = eventHandlerProvider;
    }

    @Override
    public void injectMembers(DetailDescriptionDelegate instance) {
        injectEventHandler(instance, eventHandlerProvider.get());
    }

    public static void injectEventHandler(DetailDescriptionDelegate instance,
            ItemModel eventHandler) {
        instance.eventHandler = eventHandler;
    }
}
