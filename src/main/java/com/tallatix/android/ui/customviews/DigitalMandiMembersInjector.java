/*
 * Copies an AppUtils and an EventBus from their providers into a DigitalMandiView's presenter and
 * dataSource fields. The static helpers do the same assignment one field at a time, with no
 * provider involved.
 */
package com.tallatix.android.ui.customviews;

import dagger.MembersInjector;
import javax.inject.Provider;
import app.core.AppUtils;
import app.bus.EventBus;

public final class DigitalMandiMembersInjector implements MembersInjector<DigitalMandiView> {
  private final Provider<AppUtils> settingsProvider;
  private final Provider<EventBus> repositoryProvider;

  public DigitalMandiMembersInjector(Provider<AppUtils> settingsProvider,
      Provider<EventBus> repositoryProvider) {
    this.settingsProvider = settingsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(DigitalMandiView instance) {
    // Each injection calls get() again, so which instance arrives depends on how the provider is
    // scoped.
    injectPresenter(instance, settingsProvider.get());
    injectDataSource(instance, repositoryProvider.get());
  }

  public static void injectPresenter(DigitalMandiView instance, AppUtils settings) {
    instance.presenter = settings;
  }

  public static void injectDataSource(DigitalMandiView instance, EventBus repository) {
    instance.dataSource = repository;
  }
}
