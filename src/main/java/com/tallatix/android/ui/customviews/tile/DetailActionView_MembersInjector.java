/*
 * Populates the sharedState, eventBus and viewModel fields of a DetailActionView from three
 * providers that the constructor keeps. Each injectMembers call pulls a value from every provider
 * and routes it through a static setter. Each setter assigns its field and does nothing else.
 */
package com.tallatix.android.ui.customviews.tile;

import dagger.MembersInjector;
import javax.inject.Provider;
import app.bus.EventBus;
import app.core.LocaleUtils;
import tabs.ItemModel;

public final class DetailActionView_MembersInjector implements MembersInjector<DetailActionView> {
  private final Provider<LocaleUtils> sharedStateProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<ItemModel> viewModelProvider;

  public DetailActionView_MembersInjector(Provider<LocaleUtils> sharedStateProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ItemModel> viewModelProvider) {
    this.sharedStateProvider = sharedStateProvider;
    this.eventBusProvider = eventBusProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(DetailActionView instance) {
    // sharedState is typed LocaleUtils. The setter stores whatever the provider returns, null
    // included, with no check.
    injectSharedState(instance, sharedStateProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectSharedState(DetailActionView instance, LocaleUtils sharedState) {
    instance.sharedState = sharedState;
  }

  public static void injectEventBus(DetailActionView instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectViewModel(DetailActionView instance, ItemModel viewModel) {
    instance.viewModel = viewModel;
  }
}
