package com.tallatix.android.ui.onboard.settings.location.state;

import app.core.AdManager;

import stateselection.ApiService2;

/**
 * Field setters used by StateSelectionComponent. Fields are assigned directly, so they must stay
 * package-visible.
 */
public final class StateSelectionFragment_MembersInjector implements dagger.MembersInjector<StateSelectionFragment> {
  public static void injectStringProvider(StateSelectionFragment instance,
      AdManager stringProvider) {
    // Stored as given, with no null check here.
    instance.stringProvider = stringProvider;
  }

  public static void injectPresenter(StateSelectionFragment instance, ApiService2 presenter) {
    instance.presenter = presenter;
  }
}
