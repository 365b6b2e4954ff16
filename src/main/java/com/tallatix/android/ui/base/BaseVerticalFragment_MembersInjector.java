/*
 * Sets BaseVerticalFragment's two injected fields: injectMembers resolves each Provider and hands
 * the value to a static setter. Fields follow the setters, not the provider names:
 * stateHolderProvider fills themeHelper with a ViewUtils and navigatorProvider fills
 * connectionHelper with a SessionManager.
 */
package com.tallatix.android.ui.base;

import app.core.SessionManager;
import app.core.ViewUtils;
import javax.inject.Provider;

/**
 * Static setters for BaseVerticalFragment fields, each named after the field it sets.
 */
public final class BaseVerticalFragment_MembersInjector implements
    dagger.MembersInjector<BaseVerticalFragment> {
  private final Provider<ViewUtils> stateHolderProvider;
  private final Provider<SessionManager> navigatorProvider;

  public BaseVerticalFragment_MembersInjector(Provider<ViewUtils> stateHolderProvider,
    Provider<SessionManager> navigatorProvider) {
    this.stateHolderProvider = stateHolderProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(BaseVerticalFragment instance) {
    // themeHelper is set before connectionHelper, so a failing get() here leaves connectionHelper
    // unchanged.
    injectThemeHelper(instance, stateHolderProvider.get());
    injectConnectionHelper(instance, navigatorProvider.get());
  }

  public static void injectThemeHelper(BaseVerticalFragment instance, ViewUtils themeHelper) {
    instance.themeHelper = themeHelper;
  }

  public static void injectConnectionHelper(BaseVerticalFragment instance,
      SessionManager connectionHelper) {
    instance.connectionHelper = connectionHelper;
  }
}
