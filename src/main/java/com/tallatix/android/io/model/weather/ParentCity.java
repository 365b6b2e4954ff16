/*
 * Holds the key and the localized and English names of a parent city from JSON. It has no getters,
 * so callers read the public fields.
 */
package com.tallatix.android.io.model.weather;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ParentCity {

    @SerializedName("Key")
    @Expose
    public String key;
    @SerializedName("LocalizedName")
    @Expose
    public String localizedName;
    @SerializedName("EnglishName")
    @Expose
    public String englishName;

}
