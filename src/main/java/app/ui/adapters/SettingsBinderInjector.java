/*
 * Dagger members injector for StateSelectionDelegate. injectMembers sets the stateRepo field from
 * a LocaleUtils provider, named trackerProvider, and then sets the eventBus field from an EventBus
 * provider. Both static inject methods write package-visible fields directly, so they work only
 * from the same package.
 */
package app.ui.adapters;

import dagger.MembersInjector;
import javax.inject.Provider;
import app.bus.EventBus;
import app.core.LocaleUtils;

public final class SettingsBinderInjector
implements MembersInjector<StateSelectionDelegate> {
  private final Provider<LocaleUtils> trackerProvider;
  private final Provider<EventBus> eventBusProvider;

  public SettingsBinderInjector(Provider<LocaleUtils> trackerProvider,
    Provider<EventBus> eventBusProvider) {
    this.trackerProvider = trackerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(StateSelectionDelegate instance) {
    injectStateRepo(instance, trackerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectStateRepo(StateSelectionDelegate delegate, LocaleUtils tracker) {
    delegate.stateRepo = tracker;
  }

  public static void injectEventBus(StateSelectionDelegate delegate, EventBus eventBus) {
    delegate.eventBus = eventBus;
  }

}
