/*
 * Sets the ApiRequest field of a PreferencePresenter, either from a provider in injectMembers or
 * directly through the static injectService that DaggerPreferenceComponent calls.
 */
package com.tallatix.android.ui.onboard.preference;

import dagger.MembersInjector;

import com.tallatix.android.io.ApiRequest;
import javax.inject.Provider;

public final class PreferencePresenterMembersInjector implements MembersInjector<PreferencePresenter> {
  private final Provider<ApiRequest> serviceProvider;

  public PreferencePresenterMembersInjector(Provider<ApiRequest> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(PreferencePresenter instance) {
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(PreferencePresenter instance, ApiRequest service) {
    instance.service = service;
  }
}
