/*
 * Holds latitude, longitude and elevation from JSON. The boxed Double fields are null, not zero,
 * when a key is missing.
 */
package com.tallatix.android.io.model.weather;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeoPosition {

    @SerializedName("Latitude")
    @Expose
    public Double latitude;
    @SerializedName("Longitude")
    @Expose
    public Double longitude;
    @SerializedName("Elevation")
    @Expose
    public Elevation elevation;

}
