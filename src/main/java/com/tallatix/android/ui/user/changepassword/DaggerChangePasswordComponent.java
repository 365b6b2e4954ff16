/*
 * Builds the change-password injection graph from an AppComponent and a ChangePasswordModule, and
 * uses it to fill a ChangePasswordFragment. The Builder must receive both before build. inject
 * then fills the fields inherited from BaseFragment from the app component's accessors and sets
 * the presenter from the module. Each inject call asks the module for a presenter, so injecting
 * twice gives the fragment a new presenter.
 */
package com.tallatix.android.ui.user.changepassword;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

import com.tallatix.android.ui.base.BaseFragment_MembersInjector;

import component.AppComponent;

public final class DaggerChangePasswordComponent implements ChangePasswordComponent {
  private AppComponent appComponent;

  private ChangePasswordModule presenterModule;

  private DaggerChangePasswordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only copies references and creates no providers, so each dependency is fetched when inject
   * runs.
   */
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.presenterModule = builder.presenterModule;
  }

  @CanIgnoreReturnValue
  private ChangePasswordFragment injectMembers(ChangePasswordFragment instance) {
    // Each app-component accessor result is checked before assignment, so a null dependency fails
    // the whole injection with a NullPointerException instead of leaving a field empty.
    BaseFragment_MembersInjector.injectNetworkChecker(instance, Preconditions.checkNotNull(appComponent.navigator(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectPageTracker(instance, Preconditions.checkNotNull(appComponent.repository(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDataCache(instance, Preconditions.checkNotNull(appComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectLoadingController(instance, Preconditions.checkNotNull(appComponent.viewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectSessionStore(instance, Preconditions.checkNotNull(appComponent.headerCallback(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectHomeTabHelper(instance, Preconditions.checkNotNull(appComponent.preferences(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.logger(), "Cannot return null from a non-@Nullable component method"));
    // The presenter is set last, through the factory's static method, which calls the module and
    // rejects a null result.
    ChangePasswordFragment_MembersInjector.injectPresenter(instance, ChangePasswordModule_PresenterFactory.providePresenter(presenterModule));
    return instance;
  }

  @Override
  public void inject(ChangePasswordFragment activity) {
    injectMembers(activity);
  }

  public static final class Builder {
    private ChangePasswordModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both inputs are required, and a missing one is reported by class name in an
     * IllegalStateException.
     */
    public ChangePasswordComponent build() {
      if (presenterModule == null) {
        throw new IllegalStateException(ChangePasswordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangePasswordComponent(this);
    }

    public Builder presenterModule(ChangePasswordModule presenterModule) {
      // A null module is rejected here, before build is reached.
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
