/*
 * Builds the gallery screen's injection graph from an outer ListFragmentComponent and a
 * GalleryDetailModule, then fills fields on the fragment and on the presenter. The Builder checks
 * that both inputs are set before construction. initialize wraps the module's two factories with
 * LazyProvider.provider and keeps the outer component. Fragment injection copies a series of
 * objects from the outer component into base-fragment fields, null-checking each one, and then
 * takes a presenter from the presenter provider. Presenter injection gives the presenter a
 * repository from the repository provider.
 */
package com.tallatix.android.ui.detail.gallery;

import com.tallatix.android.ui.base.BaseFragment_MembersInjector;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import app.inject.Checks;
import app.inject.LazyProvider;
import app.location.mvp.ListFragmentComponent;
import app.location.mvp.ListFragmentMembersInjector;
import javax.inject.Provider;
import app.api.request.GalleryDetailRequest;

public final class GalleryDetailComponentImpl implements GalleryDetailComponent {

    private GalleryDetailComponentImpl(Builder builder) {

        // build() has already rejected a missing module or component, so initialize can read both
        // builder fields without checks.
        initialize(builder);
    }

    public static Builder builder() {
        return new GalleryDetailComponentImpl.Builder();
    }

    /**
     * Hands out the module's GalleryDetailRequest. Only presenter injection reads it.
     */
    private Provider<GalleryDetailRequest> repositoryProvider;
    /**
     * Source of every base-fragment dependency copied in injectGalleryDetailFragment.
     */
    private ListFragmentComponent appComponent;
    private Provider<GalleryDetailPresenter> presenterProvider;

    private void initialize(
                            final GalleryDetailComponentImpl.Builder builder) {


        // Both providers wrap the same module, so the presenter they produce is tied to the view
        // the module was built with.
        this.repositoryProvider =
                LazyProvider.provider(GalleryDetailModule_ProvideRepositoryFactory.create(builder.galleryDetailModule));
        this.appComponent = builder.appComponent;
        this.presenterProvider =
                LazyProvider.provider(GalleryDetailModule_ProvidePresenterFactory.create(builder.galleryDetailModule));

    }

    @Override
    public void injectPresenter(GalleryDetailPresenterImpl presenter) {
        injectGalleryDetailPresenterImpl(presenter);
    }

    @Override
    public void inject(GalleryDetailFragment fragment) {
        injectGalleryDetailFragment(fragment);
    }

    /**
     * Each outer-component getter is passed through Checks.checkNotNull, so a null result stops
     * injection here with the given message instead of leaving a null field in the fragment.
     */
    @CanIgnoreReturnValue
    private GalleryDetailFragment injectGalleryDetailFragment(GalleryDetailFragment instance) {
        BaseFragment_MembersInjector.injectNetworkChecker(instance,
                Checks.checkNotNull(
                        appComponent.getAppSettings(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectPageTracker(instance,
                Checks.checkNotNull(
                        appComponent.getDeviceInfo(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectDataCache(instance,
                Checks.checkNotNull(
                        appComponent.getCacheManager(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectLoadingController(instance,
                Checks.checkNotNull(
                        appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectNavigator(instance,
                Checks.checkNotNull(
                        appComponent.getLocationProvider(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectSessionStore(instance,
                Checks.checkNotNull(
                        appComponent.getPreferenceStore(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectHomeTabHelper(instance,
                Checks.checkNotNull(
                        appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectEventBus(instance,
                Checks.checkNotNull(
                        appComponent.getNetworkClient(),
                        "Cannot return null from a non-@Nullable component method"));
        // The list-fragment presenter comes from the outer component. The gallery presenter is set
        // separately below into presenter3.
        ListFragmentMembersInjector.injectPresenter(instance,
                Checks.checkNotNull(
                        appComponent.getPresenter(), "Cannot return null from a non-@Nullable component method"));
        GalleryDetailFragmentMembersInjector.injectViewAnimator(instance,
                Checks.checkNotNull(
                        appComponent.getRegionProvider(),
                        "Cannot return null from a non-@Nullable component method"));
        // presenterProvider.get() builds a GalleryDetailPresenterImpl, and that constructor calls
        // the view's getComponent2().injectPresenter(this). The fragment's component2 must
        // therefore already hold this component when inject runs, otherwise the callback finds
        // null.
        GalleryDetailFragmentMembersInjector.injectPresenter3(instance, presenterProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private GalleryDetailPresenterImpl injectGalleryDetailPresenterImpl(GalleryDetailPresenterImpl instance) {
        // Sets only the repository field. The presenter's view was already given to it through the
        // module.
        GalleryDetailPresenterImplMembersInjector.injectRepository(instance, repositoryProvider.get());
        return instance;
    }

    /**
     * Collects the two required inputs. Each setter rejects null right away, and build() rejects
     * inputs that were never set.
     */
    public static final class Builder {
        private ListFragmentComponent appComponent;
        private GalleryDetailModule galleryDetailModule;

        private Builder() {
        }

        public Builder appComponent(ListFragmentComponent component) {
            this.appComponent = Checks.checkNotNull(component);
            return this;
        }

        public Builder galleryDetailModule(GalleryDetailModule module) {
            this.galleryDetailModule = Checks.checkNotNull(module);
            return this;
        }


        /**
         * The module is checked first, so when both inputs are missing the message names
         * GalleryDetailModule.
         */
        public GalleryDetailComponent build() {
            if (this.galleryDetailModule == null) {
                throw new IllegalStateException(
                        GalleryDetailModule.class.getCanonicalName() + " must be set");
            }
            if (this.appComponent == null) {
                throw new IllegalStateException(
                        ListFragmentComponent.class.getCanonicalName() + " must be set");
            }
            return new GalleryDetailComponentImpl(this);
        }
    }
}
