/*
 * Fills a DotsIndicator's themeManager field with the ThemeManager the provider returns at
 * injection time.
 */
package com.tallatix.android.ui.customviews;

import dagger.MembersInjector;
import javax.inject.Provider;
import app.core.ThemeManager;

public final class DotsIndicatorMembersInjector implements MembersInjector<DotsIndicator> {
  private final Provider<ThemeManager> indicatorSourceProvider;

  public DotsIndicatorMembersInjector(Provider<ThemeManager> indicatorSourceProvider) {
    this.indicatorSourceProvider = indicatorSourceProvider;
  }

  @Override
  public void injectMembers(DotsIndicator instance) {
    injectThemeManager(instance, indicatorSourceProvider.get());
  }

  /**
   * Static, so a caller that already holds a ThemeManager can set the field directly without a
   * provider.
   */
  public static void injectThemeManager(DotsIndicator instance, ThemeManager indicatorSource) {
    instance.themeManager = indicatorSource;
  }
}
