/*
 * Fills CitizenJournalismBinder's package-private eventBus field from a provider. injectMembers
 * asks the provider for one value per call, and the static setter performs the same assignment
 * directly.
 */
package app.ui.adapters;

import app.bus.EventBus;
import javax.inject.Provider;

public final class CitizenJournalismBinderInjector implements dagger.MembersInjector<CitizenJournalismBinder>{
  private final Provider<EventBus> eventBusProvider;

  public CitizenJournalismBinderInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(CitizenJournalismBinder instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectEventBus(CitizenJournalismBinder instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
