/*
 * Implements ActivityInjector by taking values from an AppComponent and writing them into a
 * BaseActivity through BaseActivity_MembersInjector's static setters, while the Navigator is built
 * from an AppModule by NavigatorFactory. The Builder must receive both the AppComponent and the
 * AppModule before build, and the component keeps both and asks them again on every inject call.
 * Every value except the navigator is passed through Checks.checkNotNull with a message about null
 * returns before it is assigned.
 */
package com.tallatix.android.ui.base;

import app.inject.Checks;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import component.AppComponent;

import navigation.AppModule;
import navigation.NavigatorFactory;

public final class DaggerBaseActivityComponent implements ActivityInjector {

  /**
   * Supplies thirteen of the fourteen injected fields; it comes from the builder's
   * loggerModuleField.
   */
  private AppComponent analyticsComponent;

  /**
   * Used only as the argument to NavigatorFactory.create.
   */
  private AppModule preferencesComponent;

  /**
   * Reached only through Builder.build, which has already required both builder fields to be set.
   */
  private DaggerBaseActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.analyticsComponent = builder.loggerModuleField;
    this.preferencesComponent = builder.appModuleField;
  }

  @Override
  public void inject(BaseActivity baseActivity) {
    injectMembers(baseActivity);
  }

  @CanIgnoreReturnValue
  private BaseActivity injectMembers(BaseActivity instance) {
    // eventBus is filled from getLogger().
    BaseActivity_MembersInjector.injectEventBus(instance, Checks.checkNotNull(analyticsComponent.getLogger
          (), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectSessionManager(instance, Checks.checkNotNull(analyticsComponent.getSessionManager
          (), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectUserSession(instance, Checks.checkNotNull(analyticsComponent.getLocalDatabase
          (), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAdManager(instance, Checks.checkNotNull(analyticsComponent.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAppConfig(instance, Checks.checkNotNull(analyticsComponent.getLocaleUtils
          (), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectThemeConfig(instance, Checks.checkNotNull
          (analyticsComponent.getThemeManager(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectThemeApplier(instance, Checks.checkNotNull(analyticsComponent.getItemModel
          (), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectPendingLinkState(instance, Checks.checkNotNull(analyticsComponent.getOneSignalTagManager
          (), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectSharedState(instance, Checks.checkNotNull(analyticsComponent.getNotificationHelper
          (), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, Checks.checkNotNull
          (analyticsComponent.getFirebaseTracker(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectPreferences(instance, Checks.checkNotNull
          (analyticsComponent.getPrefsManager(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectNotificationManager(instance, Checks.checkNotNull(analyticsComponent.getCatalogRepository
          (), "Cannot return null from a non-@Nullable component method"));
    // The navigator skips the null check; whatever NavigatorFactory.create returns is assigned,
    // and the factory is called again on every inject.
    BaseActivity_MembersInjector.injectNavigator(instance, NavigatorFactory.create
          (preferencesComponent));
    BaseActivity_MembersInjector.injectThemeChangeReceiver(instance,
        Checks.checkNotNull(analyticsComponent.getThemeChangeReceiver
            (), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppModule appModuleField;

    private AppComponent loggerModuleField;

    private Builder() {
    }

    public ActivityInjector build() {
      // Throws IllegalStateException naming the missing type if appModule or loggerModule was
      // never called on this builder.
      if (appModuleField == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (loggerModuleField == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBaseActivityComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // The argument passes through Checks.checkNotNull before it is stored; calling this again
      // replaces the earlier value.
      this.appModuleField = Checks.checkNotNull(appModule);
      return this;
    }

    public Builder loggerModule(AppComponent loggerModule) {
      this.loggerModuleField = Checks.checkNotNull(loggerModule);
      return this;
    }
  }
}
