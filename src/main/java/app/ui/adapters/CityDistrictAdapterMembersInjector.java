/*
 * Sets the eventBus field of a CityDistrictAdapter from a Provider. It writes the package-visible
 * field directly from the same package.
 */
package app.ui.adapters;

import app.bus.EventBus;
import javax.inject.Provider;

public final class CityDistrictAdapterMembersInjector implements dagger.MembersInjector<CityDistrictAdapter> {
  private final Provider<EventBus> eventBusProvider;

  public CityDistrictAdapterMembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(CityDistrictAdapter instance) {
    // Each call takes a fresh get() from the provider, so whether instances are shared depends on
    // the provider.
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectEventBus(CityDistrictAdapter cityDistrictAdapter, EventBus eventBus) {
    cityDistrictAdapter.eventBus = eventBus;
  }
}
