package com.tallatix.android.ui.customviews;

import app.core.ThemeManager;

/**
 * Sets the ThemeManager into the themeManager field of a DotsIndicator.
 */
public final class DotsIndicatorMembersInjector implements d8.a_2<DotsIndicator> {
  public static void injectIndicatorSource(DotsIndicator instance, ThemeManager indicatorSource) {
    instance.themeManager = indicatorSource;
  }
}
