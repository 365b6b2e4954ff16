/*
 * Holds one observation mapped from JSON: the local observation time as text and as an epoch
 * number, a text description, an icon number, precipitation and daytime flags, a nested
 * Temperature and two links. Every field has a boxed or object type, so a missing key leaves it
 * null. Callers must check for null before unboxing or dereferencing.
 */
package com.tallatix.android.io.model.weather;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WeatherDetailData {
    @SerializedName("LocalObservationDateTime")
    @Expose
    public String localObservationDateTime;
    @SerializedName("EpochTime")
    @Expose
    public Integer epochTime;
    @SerializedName("WeatherText")
    @Expose
    public String weatherText;
    @SerializedName("WeatherIcon")
    @Expose
    public Integer weatherIcon;
    @SerializedName("HasPrecipitation")
    @Expose
    public Boolean hasPrecipitation;
    /**
     * Declared as Object, so Gson builds whatever the JSON holds here, such as null, a string, a
     * number, a boolean, a list or a map. Callers must test the runtime type before using it.
     */
    @SerializedName("PrecipitationType")
    @Expose
    public Object precipitationType;
    @SerializedName("IsDayTime")
    @Expose
    public Boolean isDayTime;
    /**
     * Null when the JSON has no Temperature object, so getTemperature().getMetric() needs a guard.
     */
    @SerializedName("Temperature")
    @Expose
    public Temperature temperature;
    @SerializedName("MobileLink")
    @Expose
    public String mobileLink;
    @SerializedName("Link")
    @Expose
    public String link;

    /**
     * Returns the IsDayTime value, which may be null. Unboxing it straight into a condition would
     * throw.
     */
    public Boolean getDayTime() {
        return isDayTime;
    }

    public Integer getEpochTime() {
        return epochTime;
    }

    public Boolean getHasPrecipitation() {
        return hasPrecipitation;
    }

    public String getLink() {
        return link;
    }

    public String getLocalObservationDateTime() {
        return localObservationDateTime;
    }

    public String getMobileLink() {
        return mobileLink;
    }

    public Object getPrecipitationType() {
        return precipitationType;
    }

    public Temperature getTemperature() {
        return temperature;
    }

    public Integer getWeatherIcon() {
        return weatherIcon;
    }

    public String getWeatherText() {
        return weatherText;
    }

}
