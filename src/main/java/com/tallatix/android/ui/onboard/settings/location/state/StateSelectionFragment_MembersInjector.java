/*
 * Assigns StateSelectionFragment's string provider and presenter, either from two Providers
 * through injectMembers or directly through the static methods that StateSelectionComponent calls.
 * Both write package-private fields, so this class must share the fragment's package.
 */
package com.tallatix.android.ui.onboard.settings.location.state;

import app.core.AdManager;

import app.region.ApiService2;
import javax.inject.Provider;

public final class StateSelectionFragment_MembersInjector implements dagger.MembersInjector<StateSelectionFragment> {
  private final Provider<AdManager> stringProviderProvider;
  private final Provider<ApiService2> presenterProvider;

  public StateSelectionFragment_MembersInjector(Provider<AdManager> stringProviderProvider,
    Provider<ApiService2> presenterProvider) {
    this.stringProviderProvider = stringProviderProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(StateSelectionFragment instance) {
    // Each Provider is queried once per call, the string provider before the presenter.
    injectStringProvider(instance, stringProviderProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectStringProvider(StateSelectionFragment instance,
      AdManager stringProvider) {
    // Plain field assignment; a null argument is stored as is.
    instance.stringProvider = stringProvider;
  }

  public static void injectPresenter(StateSelectionFragment instance, ApiService2 presenter) {
    instance.presenter = presenter;
  }
}
