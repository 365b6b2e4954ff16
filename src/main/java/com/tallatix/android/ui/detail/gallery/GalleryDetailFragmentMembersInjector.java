/*
 * Sets the fragment's viewAnimator and presenter3 fields. It uses either the two providers given
 * to the constructor in injectMembers, or the static setters that GalleryDetailComponentImpl calls
 * directly.
 */
package com.tallatix.android.ui.detail.gallery;

import dagger.MembersInjector;
import app.core.ViewUtils;
import javax.inject.Provider;

public final class GalleryDetailFragmentMembersInjector implements MembersInjector<GalleryDetailFragment> {
    private final Provider<ViewUtils> viewAnimatorProvider;
    private final Provider<Object> presenterProvider;

    public GalleryDetailFragmentMembersInjector(Provider<ViewUtils> viewAnimatorProvider,
        Provider<Object> presenterProvider) {
        this.viewAnimatorProvider = viewAnimatorProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(GalleryDetailFragment instance) {
        injectViewAnimator(instance, viewAnimatorProvider.get());
        injectPresenter3(instance, presenterProvider.get());
    }

    public static void injectViewAnimator(GalleryDetailFragment instance, ViewUtils viewAnimator) {
        instance.viewAnimator = viewAnimator;
    }

    /**
     * The value arrives as Object and is cast. A non-presenter value throws ClassCastException,
     * while null passes through and leaves presenter3 null.
     */
    public static void injectPresenter3(GalleryDetailFragment instance, Object presenter) {
        instance.presenter3 = (GalleryDetailPresenter) presenter;
    }
}
