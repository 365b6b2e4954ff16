package app.weather;

import app.catalog.ui.CatalogPresenterView;

import com.tallatix.android.io.model.ApiParams;
import com.tallatix.android.io.model.weather.WeatherRequest;

public interface WeatherPresenter extends CatalogPresenterView {

    /**
     * The request is handed to the fetch task unchanged.
     */
    void fetchWeather(WeatherRequest weatherRequest);

    /**
     * Takes no arguments, and the task is run with a null body.
     */
    void fetchBanners();

    /**
     * Params carry the breaking-news list link, the state and the language.
     */
    void fetchBreakingNews(ApiParams params);

}
