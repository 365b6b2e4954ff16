/*
 * Static setters that store a LocaleUtils as HomeFragment's languageProvider and an ImageLoader as
 * its imageLoader, writing each field directly.
 */
package com.tallatix.android.ui.home.basehome;

import app.core.ImageLoader;
import app.core.LocaleUtils;

import dagger.MembersInjector;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  @Override
  public void injectMembers(HomeFragment instance) {
    // Members are set through the static methods below
  }

  public static void injectLanguageProvider(HomeFragment instance, LocaleUtils languageProvider) {
    instance.languageProvider = languageProvider;
  }

  public static void injectImageLoader(HomeFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
