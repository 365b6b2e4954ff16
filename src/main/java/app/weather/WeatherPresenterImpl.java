/*
 * Presenter for a weather screen that runs three network tasks and forwards their results to the
 * WeatherView. Each fetch method starts a task only while a view is attached, uses request code 1,
 * casts the success body to the type the view expects, and sends errors to handleFailure from
 * CatalogPresenter. onDestroy drops the view, and each callback checks it again, so results that
 * arrive later are discarded.
 */
package app.weather;

import app.catalog.CatalogItemData;
import app.catalog.ui.CatalogPresenter;

import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.model.ApiParams;
import com.tallatix.android.io.model.banner.BannerResult;
import com.tallatix.android.io.model.weather.WeatherRequest;
import com.tallatix.android.io.model.weather.WeatherResult;

import banner.BannerInfoTask;
import banner.BreakingNewsTask;
import weather.WeatherInfoTask;

import java.util.List;

class WeatherPresenterImpl extends CatalogPresenter implements WeatherPresenter {

    /**
     * Cleared by onDestroy; callbacks read it again because a request can finish after the screen
     * is gone.
     */
    private WeatherView weatherView;

    WeatherPresenterImpl(WeatherView view) {
        super(view);
        this.weatherView = view;
    }

    @Override
    public void fetchWeather(final WeatherRequest weatherRequest) {
        if (weatherView != null) {
            final WeatherInfoTask task = new WeatherInfoTask();
            task.execute(1, weatherRequest, new ApiResponseListener() {

                @Override
                public void onError(ApiError2 response) {
                    if (weatherView != null) {
                        handleFailure(response);
                    }
                }

                @Override
                public void onSuccess(Object responseBody) {
                    if (weatherView != null) {
                        // The body is cast without a check, so a different response type throws
                        // ClassCastException here.
                        weatherView.onWeatherLoaded((WeatherResult) responseBody);
                    }

                }
            });
        }
    }

    @Override
    public void fetchBanners() {
        if (weatherView != null) {
            final BannerInfoTask task = new BannerInfoTask();
            // Banners need no request body, so null is passed.
            task.execute(1, null, new ApiResponseListener() {

                @Override
                public void onError(ApiError2 response) {
                    if (weatherView != null) {
                        handleFailure(response);
                    }
                }

                @Override
                public void onSuccess(Object responseBody) {
                    if (weatherView != null) {
                        weatherView.onBannerLoaded((BannerResult) responseBody);
                    }

                }
            });
        }
    }

    @Override
    public void fetchBreakingNews(ApiParams params) {
        if (weatherView != null) {
            new BreakingNewsTask().execute(1, params, new ApiResponseListener() {

                @Override
                public void onError(ApiError2 response) {
                    if (weatherView != null) {
                        handleFailure(response);
                    }
                }

                @Override
                public void onSuccess(Object responseBody) {
                    if (weatherView != null) {
                        // The list's element type is not checked at runtime, so a wrong element
                        // type fails later where the items are read.
                        weatherView.onBreakingNewsLoaded((List<CatalogItemData>) responseBody);
                    }
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        // No task is cancelled here; callbacks that run afterwards see null and do nothing.
        weatherView = null;
    }
}
