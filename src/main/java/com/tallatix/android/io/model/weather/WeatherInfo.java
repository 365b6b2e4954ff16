/*
 * Describes one location entry from JSON: its key, type, rank, localized and English names, postal
 * code, alias flag and nested Country, GeoPosition and ParentCity objects. Only the key and the
 * two names have getters. The other values are read from the public fields, and any absent key
 * leaves its field null.
 */
package com.tallatix.android.io.model.weather;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WeatherInfo {

    @SerializedName("Version")
    @Expose
    public Integer version;
    @SerializedName("Key")
    @Expose
    public String key;
    @SerializedName("Type")
    @Expose
    public String type;
    @SerializedName("Rank")
    @Expose
    public Integer rank;
    @SerializedName("LocalizedName")
    @Expose
    public String localizedName;
    @SerializedName("EnglishName")
    @Expose
    public String englishName;
    @SerializedName("PrimaryPostalCode")
    @Expose
    public String primaryPostalCode;
    /**
     * Nested objects exist only when the JSON holds them, so country, geoPosition and parentCity
     * may each be null.
     */
    @SerializedName("Country")
    @Expose
    public Country country;
    @SerializedName("IsAlias")
    @Expose
    public Boolean isAlias;
    @SerializedName("GeoPosition")
    @Expose
    public GeoPosition geoPosition;
    @SerializedName("ParentCity")
    @Expose
    public ParentCity parentCity;

    public String getEnglishName() {
        return englishName;
    }

    public String getKey() {
        return key;
    }

    public String getLocalizedName() {
        return localizedName;
    }
}
