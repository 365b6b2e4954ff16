package app.ui.adapters;

import app.core.AppUtils;
import app.core.ImageLoader;
import di.FieldInjector;

/**
 * Fills the WidgetDelegate fields, which stay null until these methods run.
 */
public final class WidgetDelegateInjector implements FieldInjector<WidgetDelegate> {
    public static void injectSizeHelper(WidgetDelegate instance, AppUtils sizeHelper) {
        instance.sizeHelper = sizeHelper;
    }

    public static void injectImageLoader(WidgetDelegate instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
