package com.tallatix.android.ui.detail.gallery;

import dagger.MembersInjector;
import app.api.request.GalleryDetailRequest;

/**
 * Sets the presenter's package-private request field.
 */
public final class GalleryDetailPresenterImplMembersInjector  implements MembersInjector<GalleryDetailPresenterImpl> {

    public static void injectRepository(GalleryDetailPresenterImpl instance, GalleryDetailRequest repository) {
        instance.repository = repository;
    }
}
