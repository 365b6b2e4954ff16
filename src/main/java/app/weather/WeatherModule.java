/*
 * Holds one WeatherView and builds a new WeatherPresenterImpl bound to it on each createPresenter
 * call.
 */
package app.weather;

public class WeatherModule {

    private final WeatherView view;

    public WeatherModule(WeatherView view) {
        this.view = view;
    }

    WeatherPresenter createPresenter() {
        return new  WeatherPresenterImpl(view);
    }

}
