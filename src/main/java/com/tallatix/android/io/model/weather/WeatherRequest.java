/*
 * Holds the two coordinates as strings and only exposes them through toString.
 */
package com.tallatix.android.io.model.weather;

/**
 * The device position sent to the weather location search.
 */
public class WeatherRequest {

    private String mLatitude;
    private String mLongitude;

    public WeatherRequest(String latitude, String longitude) {
        this.mLatitude = latitude;
        this.mLongitude = longitude;
    }

    /**
     * The search query form, "latitude,longitude".
     */
    @Override
    public String toString() {
        // Example: "12.5" and "77.1" give "12.5,77.1"; a null coordinate prints as "null".
        return mLatitude + "," + mLongitude;
    }
}
