/*
 * Wires up the food detail screen. A builder collects a FoodDetailModule and an AppComponent, and
 * the component turns them into lazily created, cached providers for the presenter and the
 * FoodDetailRequest. Injecting the fragment copies eight objects from the AppComponent into
 * BaseFragment fields and then sets the fragment's presenter. The first time that presenter is
 * requested, FoodDetailPresenterImpl is built, and its constructor calls back through the view's
 * injector into injectPresenter to receive the request. That callback only works if the fragment
 * already holds this component when injectFragment runs.
 */
package com.tallatix.android.ui.detail.food;

import com.tallatix.android.ui.base.BaseFragment_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import component.AppComponent;
import app.api.request.FoodDetailRequest;

public final class FoodDetailComponent implements IngredientDetailInjector {

    /**
     * Source of the objects copied into each fragment. It is set once in initialize and never
     * replaced.
     */
    private AppComponent networkModule;

    /**
     * Wrapped in DoubleCheck, so the module is asked only once and every later get returns the
     * same presenter for this component's lifetime.
     */
    private javax.inject.Provider<FoodDetailPresenter> presenterProvider;

    /**
     * Also cached by DoubleCheck, so every presenter injected by this component shares one request
     * object.
     */
    private javax.inject.Provider<FoodDetailRequest> interactorProvider;

    private FoodDetailComponent(FoodDetailComponentBuilder builder) {
        initialize(builder);
    }

    public static FoodDetailComponentBuilder builder() {
        return new FoodDetailComponentBuilder();
    }

    /**
     * Both providers read the module straight from the builder, and build has already rejected a
     * missing module or AppComponent, so neither is null here. Nothing is created yet, because the
     * factories only run on their first get.
     */
    private void initialize(FoodDetailComponentBuilder foodDetailComponentBuilder) {
        networkModule = FoodDetailComponentBuilder.getAppComponent(foodDetailComponentBuilder);
        presenterProvider = dagger.internal.DoubleCheck.provider(FoodDetailModule_ProvidePresenterFactory.create(FoodDetailComponentBuilder.getModule(foodDetailComponentBuilder)));
        interactorProvider = dagger.internal.DoubleCheck.provider(FoodDetailModule_ProvideInteractorFactory.create(FoodDetailComponentBuilder.getModule(foodDetailComponentBuilder)));
    }

    @CanIgnoreReturnValue
    private IngredientDetailFragment injectFragmentMembers(IngredientDetailFragment foodDetailFragment) {
        // Each AppComponent getter is checked with Preconditions.checkNotNull. A null result
        // aborts injection with a NullPointerException that carries the given message.
        BaseFragment_MembersInjector.injectNetworkChecker(foodDetailFragment, dagger.internal.Preconditions.checkNotNull(networkModule.getNavigator(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectPageTracker(foodDetailFragment, dagger.internal.Preconditions.checkNotNull(networkModule.getRepository(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectDataCache(foodDetailFragment, dagger.internal.Preconditions.checkNotNull(networkModule.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectLoadingController(foodDetailFragment, dagger.internal.Preconditions.checkNotNull(networkModule.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectNavigator(foodDetailFragment, dagger.internal.Preconditions.checkNotNull(networkModule.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectSessionStore(foodDetailFragment, dagger.internal.Preconditions.checkNotNull(networkModule.getHeaderCallback(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectHomeTabHelper(foodDetailFragment, dagger.internal.Preconditions.checkNotNull(networkModule.getPreferences(), "Cannot return null from a non-@Nullable component method"));
        BaseFragment_MembersInjector.injectEventBus(foodDetailFragment, dagger.internal.Preconditions.checkNotNull(networkModule.getLogger(), "Cannot return null from a non-@Nullable component method"));
        // The presenter is set last. Its first get constructs FoodDetailPresenterImpl, which
        // re-enters this component through injectPresenter before this line returns.
        IngredientDetailFragment_MembersInjector.injectPresenter(foodDetailFragment, presenterProvider.get());
        return foodDetailFragment;
    }

    @CanIgnoreReturnValue
    private FoodDetailPresenterImpl injectPresenterMembers(FoodDetailPresenterImpl foodDetailPresenterImpl) {
        // Gives the presenter its request from the cached provider, so loadDetail has something to
        // execute.
        FoodDetailPresenterImpl_MembersInjector.injectInteractor(foodDetailPresenterImpl, interactorProvider.get());
        return foodDetailPresenterImpl;
    }

    @Override
    public void injectFragment(IngredientDetailFragment foodDetailFragment) {
        injectFragmentMembers(foodDetailFragment);
    }

    @Override
    public void injectPresenter(FoodDetailPresenterImpl foodDetailPresenterImpl) {
        injectPresenterMembers(foodDetailPresenterImpl);
    }

    /**
     * Collects the two required inputs. The setters reject null at once, and build rejects any
     * input that was never set.
     */
    public static final class FoodDetailComponentBuilder {

        private FoodDetailModule module;

        private AppComponent appComponent;

        private FoodDetailComponentBuilder() {

        }

        public FoodDetailComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The module is checked first, so when both inputs are missing the message names
         * FoodDetailModule.
         */
        public IngredientDetailInjector build() {
            if (module == null) {
                throw new IllegalStateException(FoodDetailModule.class.getCanonicalName()
                        + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName()
                        + " must be set");
            }
            return new FoodDetailComponent(this);
        }

        public FoodDetailComponentBuilder module(FoodDetailModule module) {
            this.module = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * These static accessors let the component read the builder's private fields during
         * initialize.
         */
        static AppComponent getAppComponent(FoodDetailComponentBuilder foodDetailComponentBuilder) {
            return foodDetailComponentBuilder.appComponent;
        }

        static FoodDetailModule getModule(FoodDetailComponentBuilder foodDetailComponentBuilder) {
            return foodDetailComponentBuilder.module;
        }
    }
}
