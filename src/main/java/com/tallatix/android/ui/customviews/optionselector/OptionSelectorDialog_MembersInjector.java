package com.tallatix.android.ui.customviews.optionselector;

import app.countryselector.CountrySelectorPresenter;

import dagger.MembersInjector;

public final class OptionSelectorDialog_MembersInjector implements MembersInjector<OptionSelectorDialog> {
  /**
   * Writes dialogPresenter directly, so that field must stay non-private, non-final and visible in
   * this package.
   */
  public static void injectDialogPresenter(OptionSelectorDialog instance,
      CountrySelectorPresenter dialogPresenter) {
    instance.dialogPresenter = dialogPresenter;
  }
}
