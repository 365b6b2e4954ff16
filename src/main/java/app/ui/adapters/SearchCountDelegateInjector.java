/*
 * Gives SearchCountDelegate its ItemModel, taking one value from the provider on each
 * injectMembers call and writing it to the package-private eventHandler field.
 */
package app.ui.adapters;

import dagger.MembersInjector;
import javax.inject.Provider;
import tabs.ItemModel;

public final class SearchCountDelegateInjector implements MembersInjector<SearchCountDelegate> {
    private final Provider<ItemModel> eventHandlerProvider;

    public SearchCountDelegateInjector(Provider<ItemModel> eventHandlerProvider) {
        this.eventHandlerProvider = eventHandlerProvider;
    }

    @Override
    public void injectMembers(SearchCountDelegate instance) {
        injectEventHandler(instance, eventHandlerProvider.get());
    }

    public static void injectEventHandler(SearchCountDelegate instance,
            ItemModel eventHandler) {
        instance.eventHandler = eventHandler;
    }
}
