/*
 * Builds the dependencies for the forgot-password screen. A Builder collects a ForgotPassModule
 * and an AppComponent, and build() refuses to continue until both are set. Each inject call then
 * fills a ForgotPassFragment. The base-fragment fields are read from the AppComponent at inject
 * time, while the presenter comes from a DoubleCheck-wrapped provider, so one component instance
 * always hands out the same presenter.
 */
package com.tallatix.android.ui.user.login.forgotpassword;

import component.AppComponent;
import com.tallatix.android.ui.base.BaseFragment_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerForgotPassComponent implements ForgotPassInjector {
  /**
   * Assigned once in initialize. Because of DoubleCheck, the module's providePresenter runs at
   * most once for this component, and repeated injects reuse that presenter.
   */
  private Provider<ForgotPassPresenter> presenterProvider;

  private AppComponent appComponent;

  private DaggerForgotPassComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    // DoubleCheck caches the first result of the factory. Without it, every inject would build a
    // fresh ForgotPassPresenterImpl bound to the module's view.
    this.presenterProvider = DoubleCheck.provider(ForgotPassModule_ProvidePresenterFactory.create(builder.module));
  }

  /**
   * The inherited BaseFragment fields are set first, then the fragment's own presenter and login
   * session. Each AppComponent value passes through checkNotNull, so a null from the app graph
   * throws NullPointerException with the quoted message instead of leaving a field empty. The same
   * instance is returned, which lets callers ignore the result.
   */
  @CanIgnoreReturnValue
  private ForgotPassFragment injectFragment(ForgotPassFragment instance) {
    BaseFragment_MembersInjector.injectNetworkChecker(instance, Preconditions.checkNotNull(appComponent.navigator(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectPageTracker(instance, Preconditions.checkNotNull(appComponent.repository(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDataCache(instance, Preconditions.checkNotNull(appComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectLoadingController(instance, Preconditions.checkNotNull(appComponent.viewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectSessionStore(instance, Preconditions.checkNotNull(appComponent.headerCallback(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectHomeTabHelper(instance, Preconditions.checkNotNull(appComponent.preferences(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.logger(), "Cannot return null from a non-@Nullable component method"));
    ForgotPassFragment_MembersInjector.setPresenter(instance, presenterProvider.get());
    ForgotPassFragment_MembersInjector.setLoginSession(instance, Preconditions.checkNotNull(appComponent.loginSession(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Delegates to injectFragment and discards its returned instance.
   */
  @Override
  public void inject(ForgotPassFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Both setters must be called before build, in either order. The setters already reject null
   * through checkNotNull, so build's IllegalStateException fires only when a setter was never
   * called at all.
   */
  public static final class Builder {
    private ForgotPassModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public ForgotPassInjector build() {
      if (module == null) {
        throw new IllegalStateException(ForgotPassModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerForgotPassComponent(this);
    }

    public Builder setModule(ForgotPassModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
