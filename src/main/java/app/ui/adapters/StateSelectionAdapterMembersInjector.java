package app.ui.adapters;

import app.bus.EventBus;
import app.core.LocaleUtils;

public final class StateSelectionAdapterMembersInjector implements d8.a_2<StateSelectionAdapter> {
  public static void injectPortalState(StateSelectionAdapter stateSelectionAdapter, LocaleUtils localeUtils) {
    stateSelectionAdapter.portalState = localeUtils;
  }

  public static void injectEventBus(StateSelectionAdapter stateSelectionAdapter, EventBus eventBus) {
    stateSelectionAdapter.eventBus = eventBus;
  }
}
