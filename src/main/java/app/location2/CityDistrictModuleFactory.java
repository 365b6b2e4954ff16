/*
 * Exposes the module as a provider whose every get call asks it for a new presenter.
 */
package app.location2;

import app.region.ApiService2;

public final class CityDistrictModuleFactory implements javax.inject.Provider {
  private final CityDistrictModule module;

  public CityDistrictModuleFactory(CityDistrictModule module) {
    this.module = module;
  }

  @Override
  public ApiService2 get() {
    return providePresenter(module);
  }

  public static ApiService2 providePresenter(CityDistrictModule module) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // callers never get a null presenter.
    return dagger.internal.Preconditions.checkNotNull(module.provideCityDistrictPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
