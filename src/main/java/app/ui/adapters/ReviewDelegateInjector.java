package app.ui.adapters;

import bus.AppEventBus;
import app.core.AppUtils;
import app.core.ImageLoader;
import app.core.ViewUtils;
import di.FieldInjector;
import tabs.ItemModel;
import pelvovia.TileDimensionCache;

/**
 * Fills the ReviewDelegate fields, which stay null until these methods run.
 */
public final class ReviewDelegateInjector implements FieldInjector<ReviewDelegate> {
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

    public static void injectEventBus(ReviewDelegate instance, AppEventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectEventHandler(ReviewDelegate instance, ItemModel eventHandler) {
        instance.eventHandler = eventHandler;
    }
}
