/*
 * Holds a country's ID and its English and localized names as read from JSON. The getters only
 * return these fields, and any field whose key is absent stays null.
 */
package com.tallatix.android.io.model.weather;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Country {

    @SerializedName("ID")
    @Expose
    public String iD;
    @SerializedName("EnglishName")
    @Expose
    public String englishName;
    @SerializedName("LocalizedName")
    @Expose
    public String localizedName;

    public String getEnglishName() {
        return englishName;
    }


    public String getLocalizedName() {
        return localizedName;
    }


    public String getiD() {
        return iD;
    }


}
