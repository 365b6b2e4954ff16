/*
 * Sets an OptionSelectorDialog's country presenter from a provider, one dialog per injectMembers
 * call.
 */
package com.tallatix.android.ui.customviews.optionselector;

import javax.inject.Provider;
import app.countryselector.CountrySelectorPresenter;

import dagger.MembersInjector;

public final class OptionSelectorDialog_MembersInjector implements MembersInjector<OptionSelectorDialog> {
  private final Provider<CountrySelectorPresenter> dialogPresenterProvider;

  public OptionSelectorDialog_MembersInjector(Provider<CountrySelectorPresenter> dialogPresenterProvider) {
    this.dialogPresenterProvider = dialogPresenterProvider;
  }

  @Override
  public void injectMembers(OptionSelectorDialog instance) {
    // get() runs on every injection, so the presenter supplied at that moment is the one the
    // dialog later asks to load countries.
    injectDialogPresenter(instance, dialogPresenterProvider.get());
  }

  public static void injectDialogPresenter(OptionSelectorDialog instance,
      CountrySelectorPresenter dialogPresenter) {
    instance.dialogPresenter = dialogPresenter;
  }
}
