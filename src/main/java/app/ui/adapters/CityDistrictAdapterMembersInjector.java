package app.ui.adapters;

import app.bus.EventBus;

public final class CityDistrictAdapterMembersInjector implements d8.a_2<CityDistrictAdapter> {
  public static void injectEventBus(CityDistrictAdapter cityDistrictAdapter, EventBus eventBus) {
    cityDistrictAdapter.eventBus = eventBus;
  }
}
