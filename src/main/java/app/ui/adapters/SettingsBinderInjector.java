package app.ui.adapters;

import app.bus.EventBus;
import app.core.LocaleUtils;
import app.inject.MembersInjector;

/**
 * Assigns the injected fields of a StateSelectionDelegate.
 */
public final class SettingsBinderInjector
implements MembersInjector<StateSelectionDelegate> {

  public static void injectTracker(StateSelectionDelegate delegate, LocaleUtils tracker) {
    delegate.stateRepo = tracker;
  }

  public static void injectEventBus(StateSelectionDelegate delegate, EventBus eventBus) {
    delegate.eventBus = eventBus;
  }

}
