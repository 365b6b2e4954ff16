/*
 * Carries one metric measurement as read from JSON: a numeric value, a unit label and an integer
 * unit type.
 */
package com.tallatix.android.io.model.weather;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Metric {

    @SerializedName("Value")
    @Expose
    public Double value;
    @SerializedName("Unit")
    @Expose
    public String unit;
    /**
     * Boxed Integer, so an absent UnitType comes back from getUnitType as null rather than 0.
     */
    @SerializedName("UnitType")
    @Expose
    public Integer unitType;


    public String getUnit() {
        return unit;
    }


    public Integer getUnitType() {
        return unitType;
    }


    public Double getValue() {
        return value;
    }


}
