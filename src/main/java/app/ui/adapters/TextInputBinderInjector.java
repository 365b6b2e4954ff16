/*
 * Dagger members injector for TextInputBinder. injectMembers takes one EventBus from the provider
 * and stores it in the binder's package-private eventBus field, which its click listeners read.
 */
package app.ui.adapters;

import dagger.MembersInjector;
import javax.inject.Provider;
import app.bus.EventBus;

public final class TextInputBinderInjector
implements MembersInjector<TextInputBinder> {
  private final Provider<EventBus> eventBusProvider;

  public TextInputBinderInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(TextInputBinder instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectEventBus(TextInputBinder delegate, EventBus eventBus) {
    delegate.eventBus = eventBus;
  }

}
