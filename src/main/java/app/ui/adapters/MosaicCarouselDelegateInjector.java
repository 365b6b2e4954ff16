package app.ui.adapters;

import app.core.AppUtils;
import di.FieldInjector;
import tabs.ItemModel;
import pelvovia.TileDimensionCache;

/**
 * Fills the fields of MosaicCarouselDelegate2; within the code shown here only eventHandler is
 * read.
 */
public final class MosaicCarouselDelegateInjector implements FieldInjector<MosaicCarouselDelegate2> {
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
