/*
 * Supplies a FullScreenErrorView with its two collaborators. injectMembers pulls a SessionManager
 * and an EventBus from the providers and hands each to a static setter, which writes
 * networkMonitor and networkService directly.
 */
package com.tallatix.android.ui.customviews;

import dagger.MembersInjector;
import javax.inject.Provider;
import app.core.SessionManager;
import app.bus.EventBus;

public final class FullScreenErrorViewMembersInjector implements MembersInjector<FullScreenErrorView> {
  private final Provider<SessionManager> errorHandlerProvider;
  private final Provider<EventBus> repositoryProvider;

  public FullScreenErrorViewMembersInjector(Provider<SessionManager> errorHandlerProvider,
      Provider<EventBus> repositoryProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(FullScreenErrorView instance) {
    // The two fields are independent, so the order of these writes does not matter. If the first
    // provider throws, the second field is left unset.
    injectNetworkMonitor(instance, errorHandlerProvider.get());
    injectNetworkService(instance, repositoryProvider.get());
  }

  public static void injectNetworkMonitor(FullScreenErrorView instance,
      SessionManager errorHandler) {
    instance.networkMonitor = errorHandler;
  }

  public static void injectNetworkService(FullScreenErrorView instance, EventBus repository) {
    instance.networkService = repository;
  }
}
