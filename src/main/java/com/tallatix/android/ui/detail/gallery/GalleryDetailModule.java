/*
 * Supplies the gallery request and a presenter bound to the view given at construction. Each call
 * to either method creates a new instance.
 */
package com.tallatix.android.ui.detail.gallery;

import app.api.request.GalleryDetailRequest;

class GalleryDetailModule {

    private GalleryDetailView view;

    GalleryDetailModule(GalleryDetailView view) {
        this.view = view;
    }

    GalleryDetailRequest provideRepository() {
        return new GalleryDetailRequest();
    }

    GalleryDetailPresenter providePresenter() {
        return new GalleryDetailPresenterImpl(view);
    }
}
