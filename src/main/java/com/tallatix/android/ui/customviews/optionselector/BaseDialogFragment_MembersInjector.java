package com.tallatix.android.ui.customviews.optionselector;

import app.core.AppUtils;

import dagger.MembersInjector;

public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {
  /**
   * Assigns the field directly, so presenter must stay non-private and non-final.
   */
  public static void injectPresenter(BaseDialogFragment instance, AppUtils presenter) {
    instance.presenter = presenter;
  }
}
