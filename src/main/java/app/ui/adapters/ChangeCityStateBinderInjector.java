/*
 * Dagger members injector for ChangeCityStateBinder. injectMembers takes one EventBus from the
 * provider and stores it in the binder's package-private eventBus field, which its click listeners
 * read.
 */
package app.ui.adapters;

import dagger.MembersInjector;
import javax.inject.Provider;
import app.bus.EventBus;

public final class ChangeCityStateBinderInjector
implements MembersInjector<ChangeCityStateBinder> {
  private final Provider<EventBus> eventBusProvider;

  public ChangeCityStateBinderInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(ChangeCityStateBinder instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectEventBus(ChangeCityStateBinder delegate, EventBus eventBus) {
    delegate.eventBus = eventBus;
  }

}
