/*
 * Declares the two injection entry points, one for the gallery presenter and one for the fragment.
 */
package com.tallatix.android.ui.detail.gallery;

interface GalleryDetailComponent {

    void injectPresenter(GalleryDetailPresenterImpl presenter);

    void inject(GalleryDetailFragment fragment);
}
