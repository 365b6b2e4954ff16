/*
 * Assigns portalState and eventBus on a StateSelectionAdapter, each from its own provider, through
 * static setters that write the package-visible fields. injectMembers takes a new get() from both
 * providers per call. The setters can also be used one at a time to set a single field.
 */
package app.ui.adapters;

import app.bus.EventBus;
import app.core.LocaleUtils;
import javax.inject.Provider;

public final class StateSelectionAdapterMembersInjector implements dagger.MembersInjector<StateSelectionAdapter> {
  private final Provider<LocaleUtils> localeUtilsProvider;
  private final Provider<EventBus> eventBusProvider;

  public StateSelectionAdapterMembersInjector(Provider<LocaleUtils> localeUtilsProvider,
    Provider<EventBus> eventBusProvider) {
    this.localeUtilsProvider = localeUtilsProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(StateSelectionAdapter instance) {
    injectPortalState(instance, localeUtilsProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectPortalState(StateSelectionAdapter stateSelectionAdapter, LocaleUtils localeUtils) {
    stateSelectionAdapter.portalState = localeUtils;
  }

  public static void injectEventBus(StateSelectionAdapter stateSelectionAdapter, EventBus eventBus) {
    stateSelectionAdapter.eventBus = eventBus;
  }
}
