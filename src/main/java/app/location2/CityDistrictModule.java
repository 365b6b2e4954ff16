/*
 * Keeps the region data callback passed in and wraps it in a new region presenter, returned as an
 * ApiService2, each time one is requested.
 */
package app.location2;

import app.region.ApiService2;
import app.region.RegionPresenter;
import app.region.RegionDataCallback;

public class CityDistrictModule {
    private RegionDataCallback dependency;

    public CityDistrictModule(RegionDataCallback dependency) {
        this.dependency = dependency;
    }

    ApiService2 provideCityDistrictPresenter() {
        RegionPresenter presenter = new RegionPresenter(dependency);
        return presenter;
    }
}
