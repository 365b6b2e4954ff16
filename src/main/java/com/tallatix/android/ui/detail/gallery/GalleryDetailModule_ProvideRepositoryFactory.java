/*
 * Wraps GalleryDetailModule.provideRepository as a Provider. get, the static provideRepository and
 * proxyProvideRepository all end in that module call, whose result is null-checked.
 */
package com.tallatix.android.ui.detail.gallery;

import app.inject.Checks;
import javax.inject.Provider;
import app.api.request.GalleryDetailRequest;

public final class GalleryDetailModule_ProvideRepositoryFactory implements Provider<GalleryDetailRequest> {

    private final GalleryDetailModule module;

    public GalleryDetailModule_ProvideRepositoryFactory(final GalleryDetailModule module) {
        this.module = module;
    }


    public static GalleryDetailModule_ProvideRepositoryFactory create(final GalleryDetailModule module) {
        return new GalleryDetailModule_ProvideRepositoryFactory(module);
    }

    public static GalleryDetailRequest provideRepository(final GalleryDetailModule module) {
        return proxyProvideRepository(module);
    }

    /**
     * Proxies {@link GalleryDetailModule#provideRepository()}.
     */
    public static GalleryDetailRequest proxyProvideRepository(final GalleryDetailModule instance) {
        // Each call returns a new GalleryDetailRequest from the module. No instance is shared
        // between presenters.
        return Checks.checkNotNull(
                instance.provideRepository(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GalleryDetailRequest get() {
        return provideRepository(module);
    }


}
