package com.tallatix.android.ui.home.vertical;

import app.core.LocaleUtils;
import app.preference.ui.PreferencePresenterView;
import loader.VerticalLoader;
import storage.LocalDatabase;
import dagger.MembersInjector;

/**
 * Static setters that write straight into the vertical fragment's fields.
 */
public final class VerticalFragmentMembersInjector implements MembersInjector<VerticalFragment> {
  public static void injectLocaleUtils(VerticalFragment instance, LocaleUtils localeUtils) {
    instance.localeUtils = localeUtils;
  }

  public static void injectPreferencePresenterView(VerticalFragment instance, PreferencePresenterView preferencePresenterView) {
    instance.preferencePresenterView = preferencePresenterView;
  }

  /**
   * Takes an Object and casts it, so passing anything other than a VerticalListPresenter throws
   * ClassCastException.
   */
  public static void injectPresenter(VerticalFragment instance, Object presenter) {
    instance.presenter = (VerticalListPresenter) presenter;
  }

  public static void injectVerticalLoader(VerticalFragment instance, VerticalLoader verticalLoader) {
    instance.verticalLoader = verticalLoader;
  }

  public static void injectLocalDatabase(VerticalFragment instance, LocalDatabase localDatabase) {
    instance.localDatabase = localDatabase;
  }
}
