/*
 * Dagger members injector that sets ThemeSchedulingService's package-visible themeUpdater field.
 * It calls the provider's get on each injectMembers call and assigns the result through the static
 * injectThemeUpdater helper.
 */
package com.tallatix.android.utils.services.theme;

import dagger.MembersInjector;
import javax.inject.Provider;
import app.core.ThemeManager;

public final class ThemeSchedulingServiceMembersInjector implements MembersInjector<ThemeSchedulingService> {
  private final Provider<ThemeManager> themeUpdaterProvider;

  public ThemeSchedulingServiceMembersInjector(Provider<ThemeManager> themeUpdaterProvider) {
    this.themeUpdaterProvider = themeUpdaterProvider;
  }

  @Override
  public void injectMembers(ThemeSchedulingService instance) {
    injectThemeUpdater(instance, themeUpdaterProvider.get());
  }

  public static void injectThemeUpdater(ThemeSchedulingService instance, ThemeManager themeUpdater) {
    instance.themeUpdater = themeUpdater;
  }
}
