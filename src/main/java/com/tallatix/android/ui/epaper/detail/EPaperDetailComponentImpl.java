/*
 * Builds the dependency graph for the e-paper detail screen from an app-wide component and a
 * screen module, then fills a fragment's fields. A Builder must receive both before build. The
 * resulting component's inject passes the fragment to injectFragment, which sets the base-fragment
 * fields from app component accessors and sets a presenter made through the module factory.
 */
package com.tallatix.android.ui.epaper.detail;

import com.tallatix.android.ui.base.BaseFragment_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;
import component.AppComponent;
import epaper.EPaperDetailComponent;

public final class EPaperDetailComponentImpl implements EPaperDetailComponent {
  private AppComponent appComponent;

  private EPaperDetailModule module;

  private EPaperDetailComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Copies the two builder values; build has already rejected nulls, so both fields stay set for
   * the component's lifetime.
   */
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.module = builder.module;
  }

  /**
   * Each accessor result passes through checkNotNull, so a null from the app component fails here
   * with a NullPointerException carrying the message. Every call creates a new presenter from the
   * module's view rather than reusing one.
   */
  @CanIgnoreReturnValue
  private EPaperDetailFragment injectFragment(EPaperDetailFragment instance) {
    BaseFragment_MembersInjector.injectNetworkChecker(instance, Preconditions.checkNotNull(appComponent.navigator(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectPageTracker(instance, Preconditions.checkNotNull(appComponent.repository(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDataCache(instance, Preconditions.checkNotNull(appComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectLoadingController(instance, Preconditions.checkNotNull(appComponent.viewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectSessionStore(instance, Preconditions.checkNotNull(appComponent.headerCallback(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectHomeTabHelper(instance, Preconditions.checkNotNull(appComponent.preferences(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.logger(), "Cannot return null from a non-@Nullable component method"));
    EPaperDetailFragment_MembersInjector.injectPresenter(instance, EPaperDetailModule_ProvidePresenterFactory.providePresenter(module));
    return instance;
  }

  @Override
  public void inject(EPaperDetailFragment fragment) {
    injectFragment(fragment);
  }

  public static final class Builder {
    private EPaperDetailModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails at once through checkNotNull rather than later in build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks the module before the app component, so when both are missing the message names the
     * module.
     */
    public EPaperDetailComponent build() {
      if (module == null) {
        throw new IllegalStateException(EPaperDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new EPaperDetailComponentImpl(this);
    }

    public Builder module(EPaperDetailModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
