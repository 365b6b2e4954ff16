/*
 * Pairs the metric and imperial readings of one elevation, each mapped from its own JSON object
 * key and returned through a getter.
 */
package com.tallatix.android.io.model.weather;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Elevation {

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
