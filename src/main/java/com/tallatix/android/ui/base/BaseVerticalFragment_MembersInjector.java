package com.tallatix.android.ui.base;

import app.core.SessionManager;
import app.core.ViewUtils;

/**
 * Static setters for BaseVerticalFragment fields; names differ from the types they set.
 */
public final class BaseVerticalFragment_MembersInjector implements
    dagger.MembersInjector<BaseVerticalFragment> {
  public static void injectStateHolder(BaseVerticalFragment instance, ViewUtils themeHelper) {
    instance.themeHelper = themeHelper;
  }

  public static void injectNavigator(BaseVerticalFragment instance,
      SessionManager connectionHelper) {
    instance.connectionHelper = connectionHelper;
  }
}
