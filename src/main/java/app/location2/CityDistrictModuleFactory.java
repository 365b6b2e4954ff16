package app.location2;

import app.location.ApiService2;

public final class CityDistrictModuleFactory implements j9.a_2 {

  public static ApiService2 providePresenter(CityDistrictModule module) {
    // Fails with the message shown if the module returns null.
    return e8.b_2.b(module.provideCityDistrictPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
