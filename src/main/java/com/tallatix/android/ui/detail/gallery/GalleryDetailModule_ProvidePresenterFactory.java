/*
 * Wraps GalleryDetailModule.providePresenter as a Provider. get, the static providePresenter and
 * proxyProvidePresenter all end in that module call, whose result is null-checked.
 */
package com.tallatix.android.ui.detail.gallery;

import app.inject.Checks;
import javax.inject.Provider;

public final class GalleryDetailModule_ProvidePresenterFactory implements Provider<GalleryDetailPresenter> {
    private final GalleryDetailModule module;

    public GalleryDetailModule_ProvidePresenterFactory(final GalleryDetailModule module) {

        this.module = module;
    }


    public static GalleryDetailModule_ProvidePresenterFactory create(final GalleryDetailModule module) {
        return new GalleryDetailModule_ProvidePresenterFactory(module);
    }

    public static GalleryDetailPresenter providePresenter(final GalleryDetailModule module) {
        return proxyProvidePresenter(module);
    }

    /**
     * Proxies {@link GalleryDetailModule#providePresenter()}.
     */
    public static GalleryDetailPresenter proxyProvidePresenter(final GalleryDetailModule instance) {
        // Each call builds a new GalleryDetailPresenterImpl, and that constructor injects itself
        // through the view's component. The view's getComponent2 must already return a component
        // when this runs.
        return Checks.checkNotNull(
                instance.providePresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GalleryDetailPresenter get() {
        return providePresenter(module);
    }


}
