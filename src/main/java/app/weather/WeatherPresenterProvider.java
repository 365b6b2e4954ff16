package app.weather;

import j9.a_2;

public final class WeatherPresenterProvider implements a_2 {
  private final WeatherModule module;

  public WeatherPresenterProvider(WeatherModule module) {
    this.module = module;
  }

  @Override
  public WeatherPresenter get() {
    // No caching, so every get() builds a new presenter.
    return provideWeatherPresenter(module);
  }

  public static WeatherPresenterProvider create(WeatherModule module) {
    return new WeatherPresenterProvider(module);
  }

  public static WeatherPresenter provideWeatherPresenter(WeatherModule instance) {
    return requirePresenter(instance);
  }

  public static WeatherPresenter requirePresenter(WeatherModule instance) {
    // A null presenter fails here instead of reaching injection targets.
    return e8.b_2.b(instance.createPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
