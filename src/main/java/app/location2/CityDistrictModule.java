package app.location2;

import app.location.ApiService2;
import app.location.CityDistrictPresenter;
import app.location.CityDistrictView;

public class CityDistrictModule {
    private CityDistrictView dependency;

    public CityDistrictModule(CityDistrictView dependency) {
        this.dependency = dependency;
    }

    /**
     * Each call builds a new presenter bound to the view given at construction.
     */
    ApiService2 provideCityDistrictPresenter() {
        CityDistrictPresenter presenter = new CityDistrictPresenter(dependency);
        return presenter;
    }
}
