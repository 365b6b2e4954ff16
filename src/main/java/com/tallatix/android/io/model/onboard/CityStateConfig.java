/*
 * Holds one value of the app_city_state map in ConfigResponse.ConfigParams: five page strings for
 * the city home, city, district, state home and state pages. Gson sets the fields and there are no
 * setters, so the values stay as parsed.
 */
package com.tallatix.android.io.model.onboard;

import com.google.gson.annotations.SerializedName;

public class CityStateConfig {
    @SerializedName("city_home_page")
    private String cityHomePage;
    @SerializedName("city_page")
    private String cityPage;
    @SerializedName("district_page")
    private String districtPage;
    @SerializedName("state_home_page")
    private String stateHomePage;
    @SerializedName("state_page")
    private String statePage;

    public String getCityHomePage() {
        return cityHomePage;
    }

    public String getCityPage() {
        return cityPage;
    }

    public String getDistrictPage() {
        return districtPage;
    }

    public String getStateHomePage() {
        return stateHomePage;
    }

    public String getStatePage() {
        return statePage;
    }
}
