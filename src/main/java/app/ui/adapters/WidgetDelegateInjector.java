/*
 * Gives WidgetDelegate its size helper and image loader, taking one value from each provider on
 * every injectMembers call. Each static setter is a plain field assignment with no null check.
 * WidgetDelegate treats a null in either field as missing and falls back to 0 sizes or skips the
 * image load.
 */
package app.ui.adapters;

import dagger.MembersInjector;
import javax.inject.Provider;
import app.core.AppUtils;
import app.core.ImageLoader;

public final class WidgetDelegateInjector implements MembersInjector<WidgetDelegate> {
    private final Provider<AppUtils> sizeHelperProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    public WidgetDelegateInjector(Provider<AppUtils> sizeHelperProvider,
        Provider<ImageLoader> imageLoaderProvider) {
        this.sizeHelperProvider = sizeHelperProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public void injectMembers(WidgetDelegate instance) {
        injectSizeHelper(instance, sizeHelperProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
    }

    public static void injectSizeHelper(WidgetDelegate instance, AppUtils sizeHelper) {
        instance.sizeHelper = sizeHelper;
    }

    public static void injectImageLoader(WidgetDelegate instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
