/*
 * Bundles a list of WeatherInfo entries with a list of WeatherDetailData observations. The
 * constructor stores both list references as given, and the getters return those same lists, so
 * later changes to them show through.
 */
package com.tallatix.android.io.model.weather;

import java.util.List;

public class WeatherResult {

    List<WeatherInfo> weatherInfos;
    List<WeatherDetailData> data;

    public WeatherResult(List<WeatherInfo> weatherInfos, List<WeatherDetailData> data) {
        this.weatherInfos = weatherInfos;
        this.data = data;
    }

    public List<WeatherDetailData> getData() {
        return data;
    }

    public List<WeatherInfo> getWeatherInfos() {
        return weatherInfos;
    }
}
