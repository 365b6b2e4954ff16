/*
 * Wires a HoroscopeFragment with its dependencies. The Builder collects an AppComponent and a
 * HoroscopePresenterModule, and build() refuses to create the component while either is missing.
 * inject() then fills the fragment's BaseFragment fields followed by its own fields. Most values
 * come from AppComponent accessor methods, each guarded with Checks.checkNotNull. The presenter
 * instead comes from a provider made from the module through HoroscopePresenterFactory. inject can
 * be called once for each new fragment instance.
 */
package com.tallatix.android.ui.home.spirituality;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import app.inject.Checks;
import app.inject.LazyProvider;
import horoscope.HoroscopeFragmentInjector;
import horoscope.HoroscopePresenterContract;
import horoscope.HoroscopePresenterFactory;
import horoscope.HoroscopePresenterModule;
import javax.inject.Provider;
import component.AppComponent;
import com.tallatix.android.ui.base.BaseFragment_MembersInjector;

public final class HoroscopeFragmentComponent implements HoroscopeFragmentInjector {
  /**
   * Source of the shared objects set into the fragment; its accessors are called again on every
   * inject.
   */
  private AppComponent appComponent;

  /**
   * Presenter source, made once in initialize from the module factory wrapped by
   * LazyProvider.provider; each inject asks it through get().
   */
  private Provider<HoroscopePresenterContract> horoscopeProvider;

  private HoroscopeFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs only from the constructor, which only build() calls after checking that both inputs are
   * set.
   */
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.horoscopeProvider = LazyProvider.provider(HoroscopePresenterFactory.create(builder.module));
  }

  /**
   * Sets the BaseFragment fields through BaseFragment_MembersInjector first, then the
   * HoroscopeFragment fields. Every AppComponent value is guarded with Checks.checkNotNull using
   * the same message. Returns the instance it was given.
   */
  @CanIgnoreReturnValue
  private HoroscopeFragment injectMembers(HoroscopeFragment instance) {
    BaseFragment_MembersInjector.injectNetworkChecker(instance, Checks.checkNotNull(appComponent.navigator(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectPageTracker(instance, Checks.checkNotNull(appComponent.repository(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDataCache(instance, Checks.checkNotNull(appComponent.localDatabase(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectLoadingController(instance, Checks.checkNotNull(appComponent.viewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectNavigator(instance, Checks.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectSessionStore(instance, Checks.checkNotNull(appComponent.headerCallback(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectHomeTabHelper(instance, Checks.checkNotNull(appComponent.preferences(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectEventBus(instance, Checks.checkNotNull(appComponent.logger(), "Cannot return null from a non-@Nullable component method"));
    // The same accessor also feeds injectLoadingController above; it is called once for each
    // field.
    HoroscopeFragmentMembersInjector.injectTracker(instance, Checks.checkNotNull(appComponent.viewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    // The only value here that doesn't come from AppComponent.
    HoroscopeFragmentMembersInjector.injectPresenter(instance, horoscopeProvider.get());
    HoroscopeFragmentMembersInjector.injectUserLocation(instance, Checks.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    HoroscopeFragmentMembersInjector.injectSettings(instance, Checks.checkNotNull(appComponent.appUtils(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Entry point of HoroscopeFragmentInjector; the returned instance is discarded.
   */
  @Override
  public void inject(HoroscopeFragment fragment) {
    injectMembers(fragment);
  }

  /**
   * Collects the two required inputs. The setters reject null and can be called in any order, and
   * a later call replaces the earlier value.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private HoroscopePresenterModule module;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Checks.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the first missing input, checking the module before the
     * AppComponent. For example, with neither set, the message names HoroscopePresenterModule.
     */
    public HoroscopeFragmentInjector build() {
      if (module == null) {
        throw new IllegalStateException(HoroscopePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new HoroscopeFragmentComponent(this);
    }

    public Builder module(HoroscopePresenterModule module) {
      this.module = Checks.checkNotNull(module);
      return this;
    }
  }
}
