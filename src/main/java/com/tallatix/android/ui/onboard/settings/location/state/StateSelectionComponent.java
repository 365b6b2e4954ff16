/*
 * Builds the injector for StateSelectionFragment from a CityDistrictModule and an AppComponent. A
 * caller sets both on the builder and calls build(), which throws IllegalStateException if either
 * is missing. inject() then fills the base-fragment fields from AppComponent getters, and the
 * presenter and string provider through StateSelectionFragment_MembersInjector. The fragment's
 * setupViews builds a new component on every call, with a module constructed from the fragment
 * itself.
 */
package com.tallatix.android.ui.onboard.settings.location.state;

import com.tallatix.android.ui.base.BaseFragment_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

import component.AppComponent;

import statedi.StateSelectionInjector;
import app.location2.CityDistrictModule;
import app.location2.CityDistrictModuleFactory;

/**
 * Same wiring as the city/district component, built with its CityDistrictModule. It sets no event
 * sender.
 */
public final class StateSelectionComponent implements StateSelectionInjector {
  /**
   * Assigned once from the builder; supplies every field except the presenter.
   */
  private AppComponent baseComponent;

  /**
   * Assigned once from the builder; used only for providePresenter.
   */
  private CityDistrictModule module;

  private StateSelectionComponent(final StateSelectionComponentBuilder builder) {
    initialize(builder);
  }

  public static StateSelectionComponentBuilder builder() {
    return new StateSelectionComponentBuilder();
  }

  private void initialize(final StateSelectionComponentBuilder builder) {
    this.baseComponent = StateSelectionComponentBuilder.getBaseComponent(builder);
    this.module = StateSelectionComponentBuilder.getModule(builder);
  }

  @CanIgnoreReturnValue
  private StateSelectionFragment injectFragment(final StateSelectionFragment instance) {
    // A null from any getter throws NullPointerException with this message, leaving earlier fields
    // already assigned.
    BaseFragment_MembersInjector.injectNetworkChecker(instance, Preconditions.checkNotNull(baseComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectPageTracker(instance, Preconditions.checkNotNull(baseComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDataCache(instance, Preconditions.checkNotNull(baseComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectLoadingController(instance, Preconditions.checkNotNull(baseComponent.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(baseComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectSessionStore(instance, Preconditions.checkNotNull(baseComponent.getHeaderCallback(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectHomeTabHelper(instance, Preconditions.checkNotNull(baseComponent.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(baseComponent.getLogger(), "Cannot return null from a non-@Nullable component method"));
    // Writes the fragment's package-private presenter field directly; loadData reads it to fetch
    // states.
    StateSelectionFragment_MembersInjector.injectPresenter(instance, CityDistrictModuleFactory.providePresenter(module));
    // The fragment uses this value in bindViews to look up a localized toolbar title.
    StateSelectionFragment_MembersInjector.injectStringProvider(instance, Preconditions.checkNotNull(baseComponent.getStringProvider(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(StateSelectionFragment fragment) {
    // The returned instance is not needed because the fields are set on the passed fragment.
    injectFragment(fragment);
  }

  /**
   * Holds the two required inputs until build(); a setter called twice keeps the later value.
   */
  public static final class StateSelectionComponentBuilder {
    private CityDistrictModule module;

    private AppComponent baseComponent;

    private StateSelectionComponentBuilder() {
    }

    public StateSelectionComponentBuilder baseComponent(AppComponent baseComponent) {
      // Rejects null here, so a null app component fails at this call, not in build().
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    public StateSelectionInjector build() {
      // The module is checked before the app component, so when both are missing the message names
      // CityDistrictModule.
      if (module == null) {
        throw new IllegalStateException(CityDistrictModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new StateSelectionComponent(this);
    }

    public StateSelectionComponentBuilder module(CityDistrictModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Read by initialize to copy the builder's values into the component.
     */
    static AppComponent getBaseComponent(StateSelectionComponentBuilder builder) {
      return builder.baseComponent;
    }

    static CityDistrictModule getModule(StateSelectionComponentBuilder builder) {
      return builder.module;
    }
  }
}
