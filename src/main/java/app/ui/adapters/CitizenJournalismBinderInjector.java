package app.ui.adapters;

import app.bus.EventBus;

/**
 * Assigns the package-private eventBus field, so this must sit in the same package as the binder.
 */
public final class CitizenJournalismBinderInjector implements d8.a_2<CitizenJournalismBinder>{
  public static void injectEventBus(CitizenJournalismBinder instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
