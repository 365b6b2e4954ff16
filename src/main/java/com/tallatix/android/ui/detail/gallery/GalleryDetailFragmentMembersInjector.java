package com.tallatix.android.ui.detail.gallery;

import dagger.MembersInjector;
import app.core.ViewUtils;

/**
 * Sets the fragment's package-private fields. The presenter argument is cast, so a value of
 * another type throws ClassCastException.
 */
public final class GalleryDetailFragmentMembersInjector implements MembersInjector<GalleryDetailFragment> {

    public static void injectViewAnimator(GalleryDetailFragment instance, ViewUtils viewAnimator) {
        instance.viewAnimator = viewAnimator;
    }

    public static void injectPresenter(GalleryDetailFragment instance, Object presenter) {
        instance.presenter3 = (GalleryDetailPresenter) presenter;
    }
}
