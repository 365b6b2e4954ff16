/*
 * Builds the injector that fills a CityDistrictSelectionFragment's fields from an app-wide
 * AppComponent and a CityDistrictModule. A caller gets a builder, sets both the module and the
 * AppComponent in either order, and calls build(), which refuses to continue unless both are
 * present. The new component copies the two references, and inject() then assigns every
 * BaseFragment field from an AppComponent getter. It also sets the fragment's own presenter from
 * the module and its event sender and string provider from AppComponent. Each injection calls the
 * getters and providePresenter again, so the component keeps no provided objects between
 * injections.
 */
package com.tallatix.android.ui.onboard.settings.location.citydistrict;

import com.tallatix.android.ui.base.BaseFragment_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

import app.location2.CityDistrictInjector;
import app.location2.CityDistrictModule;
import app.location2.CityDistrictModuleFactory;

import component.AppComponent;

public final class CityDistrictSelectionComponent implements CityDistrictInjector {
  /**
   * Set once in initialize from the builder and never reassigned; the getters used during
   * injection are called on it.
   */
  private AppComponent baseComponent;

  /**
   * Source of the presenter through CityDistrictModuleFactory.providePresenter; set once from the
   * builder.
   */
  private CityDistrictModule module;

  private CityDistrictSelectionComponent(final CityDistrictSelectionComponentBuilder builder) {
    // Runs only from build(), after both builder values were checked non-null, so neither field
    // can be null here.
    initialize(builder);
  }

  public static CityDistrictSelectionComponentBuilder builder() {
    return new CityDistrictSelectionComponentBuilder();
  }

  private void initialize(final CityDistrictSelectionComponentBuilder builder) {
    // Copies the builder's references, so calling a setter on the builder after build() does not
    // change this component.
    this.baseComponent = CityDistrictSelectionComponentBuilder.getBaseComponent(builder);
    this.module = CityDistrictSelectionComponentBuilder.getModule(builder);
  }

  @CanIgnoreReturnValue
  private CityDistrictSelectionFragment injectFragment(
      final CityDistrictSelectionFragment instance) {
    // Each checkNotNull throws NullPointerException with this message if a getter returns null;
    // fields assigned before the failing line stay set on the fragment.
    BaseFragment_MembersInjector.injectNetworkChecker(instance, Preconditions.checkNotNull(baseComponent.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectPageTracker(instance, Preconditions.checkNotNull(baseComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDataCache(instance, Preconditions.checkNotNull(baseComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectLoadingController(instance, Preconditions.checkNotNull(baseComponent.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(baseComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectSessionStore(instance, Preconditions.checkNotNull(baseComponent.getHeaderCallback(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectHomeTabHelper(instance, Preconditions.checkNotNull(baseComponent.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    // getLogger is read twice per injection: once here for the base field and again for the
    // fragment's event sender.
    BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(baseComponent.getLogger(), "Cannot return null from a non-@Nullable component method"));
    // The presenter comes from the stored module, not from AppComponent.
    CityDistrictSelectionFragmentMembersInjector.injectPresenter(instance, CityDistrictModuleFactory.providePresenter(module));
    CityDistrictSelectionFragmentMembersInjector.injectEventSender(instance, Preconditions.checkNotNull(baseComponent.getLogger(), "Cannot return null from a non-@Nullable component method"));
    CityDistrictSelectionFragmentMembersInjector.injectStringProvider(instance, Preconditions.checkNotNull(baseComponent.getStringProvider(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(CityDistrictSelectionFragment fragment) {
    // The returned fragment is discarded, which CanIgnoreReturnValue allows.
    injectFragment(fragment);
  }

  /**
   * Collects the two required inputs; setters return the same builder for chaining, and setting
   * one twice keeps the later value.
   */
  public static final class CityDistrictSelectionComponentBuilder {
    private CityDistrictModule module;

    private AppComponent baseComponent;

    private CityDistrictSelectionComponentBuilder() {
    }

    public CityDistrictSelectionComponentBuilder baseComponent(AppComponent baseComponent) {
      // A null argument fails here at once rather than later in build().
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    public CityDistrictInjector build() {
      // The module is checked first, so when both inputs are missing the exception names
      // CityDistrictModule.
      if (module == null) {
        throw new IllegalStateException(CityDistrictModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new CityDistrictSelectionComponent(this);
    }

    public CityDistrictSelectionComponentBuilder module(CityDistrictModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Static accessors that initialize uses to read the builder's values.
     */
    static AppComponent getBaseComponent(CityDistrictSelectionComponentBuilder builder) {
      return builder.baseComponent;
    }

    static CityDistrictModule getModule(CityDistrictSelectionComponentBuilder builder) {
      return builder.module;
    }
  }
}
