/*
 * Callbacks a weather screen implements to receive weather, banner and breaking-news results, in
 * addition to the CatalogDataView callbacks.
 */
package app.weather;

import app.catalog.ui.CatalogDataView;

import app.catalog.CatalogItemData;

import com.tallatix.android.io.model.banner.BannerResult;
import com.tallatix.android.io.model.weather.WeatherResult;

import java.util.List;

public interface WeatherView extends CatalogDataView {

    void onWeatherLoaded(WeatherResult weatherResult);

    void onBannerLoaded(BannerResult bannerResult);

    /**
     * Receives the breaking-news items, never an empty list.
     */
    void onBreakingNewsLoaded(List<CatalogItemData> items);

}
