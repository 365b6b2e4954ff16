/*
 * Assigns CommentDelegate's two package-private dependencies, calling get() once on each provider
 * per injectMembers call. The static setters let the same assignments be made without an injector
 * instance.
 */
package app.ui.adapters;

import dagger.MembersInjector;
import javax.inject.Provider;
import app.core.ViewUtils;
import tabs.ItemModel;

public final class CommentDelegateInjector implements MembersInjector<CommentDelegate> {
    private final Provider<ViewUtils> profileHelperProvider;
    private final Provider<ItemModel> eventHandlerProvider;

    public CommentDelegateInjector(Provider<ViewUtils> profileHelperProvider,
        Provider<ItemModel> eventHandlerProvider) {
        this.profileHelperProvider = profileHelperProvider;
        this.eventHandlerProvider = eventHandlerProvider;
    }

    @Override
    public void injectMembers(CommentDelegate instance) {
        // profileHelper is set before eventHandler. Neither setter checks for null, so a null from
        // a provider is stored as it is.
        injectProfileHelper(instance, profileHelperProvider.get());
        injectEventHandler(instance, eventHandlerProvider.get());
    }

    public static void injectProfileHelper(CommentDelegate instance,
            ViewUtils profileHelper) {
        instance.profileHelper = profileHelper;
    }

    public static void injectEventHandler(CommentDelegate instance,
            ItemModel eventHandler) {
        instance.eventHandler = eventHandler;
    }
}
