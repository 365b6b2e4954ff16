/*
 * Fills the six package-private dependencies of ReviewDelegate, taking one value from each
 * provider on every injectMembers call. Assignment follows the constructor's parameter order. Each
 * setter writes a different field, so the order does not change the result. Each static setter is
 * a plain field assignment with no null check, so ReviewDelegate's own null checks decide how a
 * missing dependency behaves.
 */
package app.ui.adapters;

import dagger.MembersInjector;
import javax.inject.Provider;
import app.bus.EventBus;
import app.core.AppUtils;
import app.core.ImageLoader;
import app.core.ViewUtils;
import tabs.ItemModel;
import pelvovia.TileDimensionCache;

public final class ReviewDelegateInjector implements MembersInjector<ReviewDelegate> {
    private final Provider<AppUtils> urlBuilderProvider;
    private final Provider<TileDimensionCache> styleProviderProvider;
    private final Provider<ViewUtils> textFormatterProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<ItemModel> eventHandlerProvider;

    /**
     * Only stores the providers. Nothing is fetched until injectMembers runs, and each run fetches
     * again.
     */
    public ReviewDelegateInjector(Provider<AppUtils> urlBuilderProvider,
        Provider<TileDimensionCache> styleProviderProvider,
        Provider<ViewUtils> textFormatterProvider,
        Provider<ImageLoader> imageLoaderProvider,
        Provider<EventBus> eventBusProvider,
        Provider<ItemModel> eventHandlerProvider) {
        this.urlBuilderProvider = urlBuilderProvider;
        this.styleProviderProvider = styleProviderProvider;
        this.textFormatterProvider = textFormatterProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.eventBusProvider = eventBusProvider;
        this.eventHandlerProvider = eventHandlerProvider;
    }

    /**
     * All six providers are called on every injection, even for dependencies that a particular row
     * never uses.
     */
    @Override
    public void injectMembers(ReviewDelegate instance) {
        injectUrlBuilder(instance, urlBuilderProvider.get());
        injectStyleProvider(instance, styleProviderProvider.get());
        injectTextFormatter(instance, textFormatterProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectEventBus(instance, eventBusProvider.get());
        injectEventHandler(instance, eventHandlerProvider.get());
    }

    public static void injectUrlBuilder(ReviewDelegate instance, AppUtils urlBuilder) {
        instance.urlBuilder = urlBuilder;
    }

    public static void injectStyleProvider(ReviewDelegate instance,
            TileDimensionCache styleProvider) {
        instance.styleProvider = styleProvider;
    }

    public static void injectTextFormatter(ReviewDelegate instance, ViewUtils textFormatter) {
        instance.textFormatter = textFormatter;
    }

    public static void injectImageLoader(ReviewDelegate instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectEventBus(ReviewDelegate instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectEventHandler(ReviewDelegate instance, ItemModel eventHandler) {
        instance.eventHandler = eventHandler;
    }
}
