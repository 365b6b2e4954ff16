/*
 * Fills an OtpVerificationFragment and an OtpVerificationPresenter with their dependencies. Shared
 * services come from an AppComponent and screen objects from an OtpVerificationModule. The nested
 * builder collects both sources, build() rejects a missing one, and the constructor copies them
 * into the fields the private inject methods read. Injecting the fragment creates a new presenter
 * through the module, and that presenter's constructor calls injectPresenter on the injector its
 * OtpDependencies returns. So one injectFragment call can end up filling both objects. The public
 * injectFragment and injectPresenter only delegate to the private methods.
 */
package com.tallatix.android.ui.user.login.otp;

import com.tallatix.android.ui.base.BaseFragment_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import component.AppComponent;
import dagger.internal.Preconditions;

public final class OtpVerificationComponent implements OtpInjector {
  /**
   * Source of every shared service copied onto the fragment; set once in initialize and non-null
   * after build().
   */
  private AppComponent applicationComponent;

  /**
   * Module whose factory methods create the presenter and its three tasks; also non-null after
   * build().
   */
  private OtpVerificationModule otpModule;

  private OtpVerificationComponent(OtpVerificationComponentBuilder builder) {
    initialize(builder);
  }

  public static OtpVerificationComponentBuilder builder() {
    return new OtpVerificationComponentBuilder();
  }

  /**
   * Copies the two builder fields; build() has already checked both, so the inject methods need no
   * null checks of their own on them.
   */
  private void initialize(final OtpVerificationComponentBuilder builder) {
    this.applicationComponent = builder.applicationComponent;
    this.otpModule = builder.otpModule;
  }

  @CanIgnoreReturnValue
  private OtpVerificationFragment injectOtpVerificationFragment(
      OtpVerificationFragment instance) {
    // The eight BaseFragment fields are each set from one AppComponent method. Each value passes
    // through checkNotNull, so a null from the app component fails here with a
    // NullPointerException carrying the message instead of leaving a field empty.
    BaseFragment_MembersInjector.injectNetworkChecker(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.navigator(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectPageTracker(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDataCache(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectLoadingController(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.viewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectNavigator(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectSessionStore(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.headerCallback(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectHomeTabHelper(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.preferences(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectEventBus(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.logger(), "Cannot return null from a non-@Nullable component method"));
    // Creates a fresh presenter for each fragment injected. provideOtpView calls
    // module.providePresenter, and that presenter's constructor runs injectPresenter before the
    // result is assigned here.
    OtpVerificationFragmentMembersInjector.injectOtpPresenter(
        instance, ProvideOtpViewFactory.provideOtpView(otpModule));
    OtpVerificationFragmentMembersInjector.injectUserPreferences(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.viewUtils(), "Cannot return null from a non-@Nullable component method"));
    // Returned only for chaining; CanIgnoreReturnValue lets injectFragment drop it.
    return instance;
  }

  @CanIgnoreReturnValue
  private OtpVerificationPresenter injectOtpVerificationPresenter(
      OtpVerificationPresenter instance) {
    // Each module call builds a new task, so a presenter injected here never shares its tasks with
    // another presenter.
    OtpVerificationPresenterMembersInjector.injectSignInApi(
        instance, ProvideSignInApiFactory.provideSignInApi(otpModule));
    OtpVerificationPresenterMembersInjector.injectOtpApi(
        instance, ProvideOtpApiFactory.provideOtpApi(otpModule));
    OtpVerificationPresenterMembersInjector.injectForgotPasswordApi(
        instance, ProvideForgotPasswordApiFactory.provideForgotPasswordApi(otpModule));
    return instance;
  }

  @Override
  public void injectFragment(OtpVerificationFragment otpVerificationFragment) {
    injectOtpVerificationFragment(otpVerificationFragment);
  }

  @Override
  public void injectPresenter(OtpVerificationPresenter otpVerificationPresenter) {
    injectOtpVerificationPresenter(otpVerificationPresenter);
  }

  /**
   * Collects the two required inputs. Setters reject null at once through checkNotNull and return
   * the builder for chaining; build() catches inputs that were never set.
   */
  public static final class OtpVerificationComponentBuilder {
    private AppComponent applicationComponent;

    private OtpVerificationModule otpModule;

    private OtpVerificationComponentBuilder() {}

    public OtpVerificationComponentBuilder setApplicationComponent(
        AppComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Checks otpModule first, so when neither input is set the IllegalStateException names
     * OtpVerificationModule. The result is typed as OtpInjector, so callers reach only the two
     * inject methods.
     */
    public OtpInjector build() {
      if (this.otpModule == null) {
        throw new IllegalStateException(
            OtpVerificationModule.class.getCanonicalName() + " must be set");
      }
      if (this.applicationComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new OtpVerificationComponent(this);
    }

    public OtpVerificationComponentBuilder setOtpModule(OtpVerificationModule otpModule) {
      this.otpModule = Preconditions.checkNotNull(otpModule);
      return this;
    }
  }
}
