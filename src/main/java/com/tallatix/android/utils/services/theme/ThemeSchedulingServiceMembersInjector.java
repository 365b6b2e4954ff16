package com.tallatix.android.utils.services.theme;

import app.core.ThemeManager;

public final class ThemeSchedulingServiceMembersInjector implements d8.a_2<ThemeSchedulingService> {
  public static void injectThemeUpdater(ThemeSchedulingService instance, ThemeManager themeUpdater) {
    // Sets the theme manager field; applyTheme checks it for null before use.
    instance.themeUpdater = themeUpdater;
  }
}
