/*
 * Pairs metric and imperial temperature readings from JSON, using the same Metric and Imperial
 * value types that Elevation uses.
 */
package com.tallatix.android.io.model.weather;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Temperature {

    @SerializedName("Metric")
    @Expose
    public Metric metric;
    @SerializedName("Imperial")
    @Expose
    public Imperial imperial;

    public Imperial getImperial() {
        return imperial;
    }


    public Metric getMetric() {
        return metric;
    }


}
