/*
 * Builds a dependency container from a FoodListingModule and an AppComponent, then fills the
 * fields of the food listing fragment and presenter. The Builder requires both inputs. initialize
 * wraps the module's two factories in DoubleCheck providers, so one component hands out a single
 * presenter and a single request object. inject copies eight app-wide objects into the base
 * fragment slots, then sets the presenter and locale helper. The first presenterProvider.get()
 * builds the presenter, whose constructor calls back into injectPresenter through the fragment's
 * component to receive its request object.
 */
package com.tallatix.android.ui.detail.foodlisting;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import com.tallatix.android.ui.base.BaseFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import component.AppComponent;
import javax.inject.Provider;
import app.api.request.FoodListingRequest;

public final class FoodListingComponentImpl implements FoodListingComponent {
  /**
   * Memoized by DoubleCheck: the presenter is created on the first get() and that instance is
   * returned afterwards.
   */
  private Provider<FoodListingPresenter> presenterProvider;

  private Provider<FoodListingRequest> apiHelperProvider;

  /**
   * Read on every inject call rather than cached per object, so each getter result is null-checked
   * at injection time.
   */
  private AppComponent applicationComponent;

  private FoodListingComponentImpl(Builder builder) {
    this.initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only wraps the factories; nothing is created until a provider's get() runs, which first
   * happens inside inject.
   */
  private void initialize(final Builder builder) {
    this.applicationComponent = builder.applicationComponent;
    this.presenterProvider =
        DoubleCheck.provider(
            FoodListingModule_ProvidePresenterFactory.create(
                builder.module));
    this.apiHelperProvider =
        DoubleCheck.provider(
            FoodListingModule_ProvideApiHelperFactory.create(
                builder.module));
  }

  /**
   * Fills the base fragment slots first, then the fragment's own fields. Each checkNotNull throws
   * a NullPointerException with the fixed message if the app component returns null, which stops
   * the remaining injections.
   */
  @CanIgnoreReturnValue
  private FoodListingFragment injectFragment(FoodListingFragment instance) {
    BaseFragment_MembersInjector.injectNetworkChecker(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.navigator(),
            "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectPageTracker(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.repository(),
            "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDataCache(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.analytics(),
            "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectLoadingController(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.viewModelFactory(),
            "Cannot return null from a non-@Nullable component method"));
    // The navigator slot is given localeUtils(), the same source that feeds languageProvider
    // below.
    BaseFragment_MembersInjector.injectNavigator(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.localeUtils(),
            "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectSessionStore(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.headerCallback(),
            "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectHomeTabHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.preferences(),
            "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectEventBus(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.logger(),
            "Cannot return null from a non-@Nullable component method"));
    // Building the presenter here re-enters this component through
    // view.getComponent().injectPresenter, so the fragment's component field must already be
    // assigned before inject runs.
    FoodListingFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // The fragment's loadData fetches nothing until both this field and the presenter are
    // non-null.
    FoodListingFragment_MembersInjector.injectLanguageProvider(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.localeUtils(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private FoodListingPresenterImpl injectPresenterImpl(FoodListingPresenterImpl instance) {
    // Because the provider is memoized, every presenter injected by this component shares the same
    // FoodListingRequest.
    FoodListingPresenterImpl_MembersInjector.injectApiHelper(instance, apiHelperProvider.get());
    return instance;
  }

  @Override
  public void injectPresenter(FoodListingPresenterImpl presenterImpl) {
    injectPresenterImpl(presenterImpl);
  }

  @Override
  public void inject(FoodListingFragment instance) {
    injectFragment(instance);
  }

  /**
   * Both setters reject null at once; build rejects inputs that were never set.
   */
  public static final class Builder {
    private FoodListingModule module;

    private AppComponent applicationComponent;

    private Builder() {
    }

    public Builder applicationComponent(AppComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * The module is checked first, so with neither input set the message names FoodListingModule.
     */
    public FoodListingComponent build() {
      if (module == null) {
        throw new IllegalStateException(FoodListingModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new FoodListingComponentImpl(this);
    }

    public Builder module(FoodListingModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
