/*
 * Presenter contract for loading one page of gallery slides, with lifecycle callbacks from
 * LifecycleListener.
 */
package com.tallatix.android.ui.detail.gallery;

import com.tallatix.android.io.model.ApiParams;

import app.mvp.LifecycleListener;

interface GalleryDetailPresenter extends LifecycleListener {

    /**
     * Method to load gallery catalog
     */
    void loadGallery(ApiParams params);

}
