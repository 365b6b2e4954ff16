/*
 * Sets VerticalListPresenterImpl's apiService and listener. injectMembers takes them from two
 * providers, and the static setters let VerticalFragmentComponentImpl assign them directly.
 */
package com.tallatix.android.ui.home.vertical;

import storage.LocalDatabase;
import dagger.MembersInjector;
import com.tallatix.android.io.ApiRequest;
import javax.inject.Provider;

public final class VerticalListPresenterMembersInjector implements MembersInjector<VerticalListPresenterImpl> {
  private final Provider<LocalDatabase> listenerProvider;
  private final Provider<ApiRequest> apiServiceProvider;

  public VerticalListPresenterMembersInjector(Provider<LocalDatabase> listenerProvider,
    Provider<ApiRequest> apiServiceProvider) {
    this.listenerProvider = listenerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public void injectMembers(VerticalListPresenterImpl instance) {
    // Sets listener before apiService and asks each provider once per call.
    injectListener(instance, listenerProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * The static setters take Object and cast it, so any instance other than a
   * VerticalListPresenterImpl throws ClassCastException.
   */
  public static void injectListener(Object instance, LocalDatabase listener) {
    ((VerticalListPresenterImpl) instance).listener = listener;
  }

  public static void injectApiService(Object instance, ApiRequest apiService) {
    ((VerticalListPresenterImpl) instance).apiService = apiService;
  }
}
