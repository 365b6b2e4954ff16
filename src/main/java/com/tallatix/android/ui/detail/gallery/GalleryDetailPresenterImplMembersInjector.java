/*
 * Sets GalleryDetailPresenterImpl's repository field, either from its provider in injectMembers or
 * directly through the static setter that GalleryDetailComponentImpl uses.
 */
package com.tallatix.android.ui.detail.gallery;

import dagger.MembersInjector;
import app.api.request.GalleryDetailRequest;
import javax.inject.Provider;

public final class GalleryDetailPresenterImplMembersInjector  implements MembersInjector<GalleryDetailPresenterImpl> {
    private final Provider<GalleryDetailRequest> repositoryProvider;

    public GalleryDetailPresenterImplMembersInjector(Provider<GalleryDetailRequest> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public void injectMembers(GalleryDetailPresenterImpl instance) {
        injectRepository(instance, repositoryProvider.get());
    }

    public static void injectRepository(GalleryDetailPresenterImpl instance, GalleryDetailRequest repository) {
        instance.repository = repository;
    }
}
