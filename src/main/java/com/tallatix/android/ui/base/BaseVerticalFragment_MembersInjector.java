package com.tallatix.android.ui.base;

import app.core.SessionManager;
import app.core.ViewUtils;
import javax.inject.Provider;

/**
 * Static setters for BaseVerticalFragment fields; names differ from the types they set.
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
    injectStateHolder(instance, stateHolderProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectStateHolder(BaseVerticalFragment instance, ViewUtils themeHelper) {
    instance.themeHelper = themeHelper;
  }

  public static void injectNavigator(BaseVerticalFragment instance,
      SessionManager connectionHelper) {
    instance.connectionHelper = connectionHelper;
  }
}
