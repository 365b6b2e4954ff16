/*
 * Sets VerticalFragment's own five fields. injectMembers takes one value from each of five
 * providers. The static setters let a component assign each field directly, as
 * VerticalFragmentComponentImpl does.
 */
package com.tallatix.android.ui.home.vertical;

import app.core.LocaleUtils;
import app.preference.ui.PreferencePresenterView;
import app.loader.VerticalLoader;
import storage.LocalDatabase;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class VerticalFragmentMembersInjector implements MembersInjector<VerticalFragment> {
  private final Provider<LocaleUtils> localeUtilsProvider;
  private final Provider<PreferencePresenterView> preferencePresenterViewProvider;
  /**
   * Typed as Object; the value is cast to VerticalListPresenter only when it is injected.
   */
  private final Provider<Object> presenterProvider;
  private final Provider<VerticalLoader> verticalLoaderProvider;
  private final Provider<LocalDatabase> localDatabaseProvider;

  public VerticalFragmentMembersInjector(Provider<LocaleUtils> localeUtilsProvider,
    Provider<PreferencePresenterView> preferencePresenterViewProvider,
    Provider<Object> presenterProvider,
    Provider<VerticalLoader> verticalLoaderProvider,
    Provider<LocalDatabase> localDatabaseProvider) {
    this.localeUtilsProvider = localeUtilsProvider;
    this.preferencePresenterViewProvider = preferencePresenterViewProvider;
    this.presenterProvider = presenterProvider;
    this.verticalLoaderProvider = verticalLoaderProvider;
    this.localDatabaseProvider = localDatabaseProvider;
  }

  /**
   * Sets fields in the order localeUtils, preferencePresenter, presenter, loader, localDatabase. A
   * presenter of another type throws ClassCastException at the third step, leaving the first two
   * fields already set.
   */
  @Override
  public void injectMembers(VerticalFragment instance) {
    injectLocaleUtils(instance, localeUtilsProvider.get());
    injectPreferencePresenter(instance, preferencePresenterViewProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectLoader(instance, verticalLoaderProvider.get());
    injectLocalDatabase(instance, localDatabaseProvider.get());
  }

  /**
   * Setters assign the value as given, and none of them checks for null.
   */
  public static void injectLocaleUtils(VerticalFragment instance, LocaleUtils localeUtils) {
    instance.localeUtils = localeUtils;
  }

  public static void injectPreferencePresenter(VerticalFragment instance, PreferencePresenterView preferencePresenterView) {
    instance.preferencePresenter = preferencePresenterView;
  }

  /**
   * A non-null value that isn't a VerticalListPresenter throws ClassCastException, while null
   * passes the cast.
   */
  public static void injectPresenter(VerticalFragment instance, Object presenter) {
    instance.presenter = (VerticalListPresenter) presenter;
  }

  public static void injectLoader(VerticalFragment instance, VerticalLoader verticalLoader) {
    instance.loader = verticalLoader;
  }

  public static void injectLocalDatabase(VerticalFragment instance, LocalDatabase localDatabase) {
    instance.localDatabase = localDatabase;
  }
}
