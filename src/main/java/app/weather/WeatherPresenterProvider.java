/*
 * Provider that asks a WeatherModule for a presenter on every get, so each call returns a new
 * WeatherPresenterImpl, and throws instead of returning null.
 */
package app.weather;

import javax.inject.Provider;

public final class WeatherPresenterProvider implements Provider {
  private final WeatherModule module;

  public WeatherPresenterProvider(WeatherModule module) {
    this.module = module;
  }

  @Override
  public WeatherPresenter get() {
    return provideWeatherPresenter(module);
  }

  public static WeatherPresenterProvider create(WeatherModule module) {
    return new WeatherPresenterProvider(module);
  }

  public static WeatherPresenter provideWeatherPresenter(WeatherModule instance) {
    return requirePresenter(instance);
  }

  public static WeatherPresenter requirePresenter(WeatherModule instance) {
    // Dagger's checkNotNull throws a NullPointerException with this message if createPresenter
    // ever returns null.
    return dagger.internal.Preconditions.checkNotNull(instance.createPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
