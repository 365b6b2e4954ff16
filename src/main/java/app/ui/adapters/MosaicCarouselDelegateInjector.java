/*
 * Fills the three package-private dependencies of MosaicCarouselDelegate2: the url builder, then
 * the style provider, then the event handler, taking one value from each provider per
 * injectMembers call. Each static setter only assigns its field and checks nothing for null, so
 * whatever a provider returns is stored. Of these three, only the event handler is read by the
 * delegate, when it sets up a new row's binding.
 */
package app.ui.adapters;

import dagger.MembersInjector;
import javax.inject.Provider;
import app.core.AppUtils;
import tabs.ItemModel;
import pelvovia.TileDimensionCache;

public final class MosaicCarouselDelegateInjector implements MembersInjector<MosaicCarouselDelegate2> {
    private final Provider<AppUtils> urlBuilderProvider;
    private final Provider<TileDimensionCache> styleProviderProvider;
    private final Provider<ItemModel> eventHandlerProvider;

    public MosaicCarouselDelegateInjector(Provider<AppUtils> urlBuilderProvider,
        Provider<TileDimensionCache> styleProviderProvider,
        Provider<ItemModel> eventHandlerProvider) {
        this.urlBuilderProvider = urlBuilderProvider;
        this.styleProviderProvider = styleProviderProvider;
        this.eventHandlerProvider = eventHandlerProvider;
    }

    @Override
    public void injectMembers(MosaicCarouselDelegate2 instance) {
        injectUrlBuilder(instance, urlBuilderProvider.get());
        injectStyleProvider(instance, styleProviderProvider.get());
        injectEventHandler(instance, eventHandlerProvider.get());
    }

    public static void injectUrlBuilder(MosaicCarouselDelegate2 instance, AppUtils urlBuilder) {
        instance.urlBuilder = urlBuilder;
    }

    public static void injectStyleProvider(MosaicCarouselDelegate2 instance,
            TileDimensionCache styleProvider) {
        instance.styleProvider = styleProvider;
    }

    public static void injectEventHandler(MosaicCarouselDelegate2 instance,
            ItemModel eventHandler) {
        instance.eventHandler = eventHandler;
    }
}
